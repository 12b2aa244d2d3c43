/*
 * Checks that a log view renders its HTML text, resolves relative image sources against the images
 * directory, stays open through a look and feel update, and hides with value Close when its Close
 * button is clicked. The button is clicked from a listener once the window opens, which ends the
 * showing started on the event thread.
 */
import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.*;
import javax.swing.text.html.HTMLDocument;

import org.junit.Test;

public class LogViewTest {
    @Test(timeout = 30000)
    public void showsLogAndHidesOnClose() throws Exception {
        LogView view = new LogView(new Frame(), "<p>Step 1 done</p><img src=\"ok.png\">");
        JOptionPane pane = (JOptionPane) view.getContentPane();
        // The pane's message is an array whose first element is the scroll pane around the editor.
        JScrollPane scroll = (JScrollPane) ((Object[]) pane.getMessage())[0];
        HTMLDocument doc = (HTMLDocument) ((JEditorPane) scroll.getViewport().getView()).getDocument();
        assertTrue(doc.getText(0, doc.getLength()).contains("Step 1 done"));
        // Relative sources resolve against the document base, so ok.png must land in the images
        // directory.
        assertEquals(new File("images/ok.png").toURI().toURL(), new URL(doc.getBase(), "ok.png"));
        view.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                // A look and feel update fires a "UI" change, which must not hide the log.
                SwingUtilities.updateComponentTreeUI(view);
                // The option pane's last component holds its buttons: Close is the only one.
                Container buttons = (Container) pane.getComponent(pane.getComponentCount() - 1);
                // Clicking only while visible leaves a hide caused by the UI update to fail the
                // value assertion instead.
                if (view.isVisible()) ((JButton) buttons.getComponent(0)).doClick();
            }
        });
        // The timeout fails the test if the Close click never ends this showing.
        SwingUtilities.invokeAndWait(() -> {
            view.pack();
            view.setVisible(true);
        });
        assertFalse(view.isVisible());
        assertEquals("Close", pane.getValue());
    }
}
