import java.awt.Dimension;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

class LogView extends JDialog {
    private JOptionPane optionPane;

    public LogView(Frame aFrame, String aHTMLLog) {
        // Modal, so the caller blocks until the dialog is hidden.
        super(aFrame, true);
        setTitle("Job Log");
        String aURL = new File("").toURI() + "images/index.htm";
        // Base reference so relative image links in the log resolve
        aHTMLLog = "<base href=\"" + aURL + "\">\n" + aHTMLLog;
        JEditorPane textArea = new JEditorPane("text/html", aHTMLLog);
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setEditable(false);
        scrollPane.setMinimumSize(new Dimension(600, 320));
        Object[] message = {scrollPane};
        String btnClose = "Close";
        Object[] options = {btnClose};
        optionPane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE,
                JOptionPane.YES_NO_OPTION, null, options, options[0]);
        optionPane.setPreferredSize(new Dimension(650, 400));
        setContentPane(optionPane);
        // Handle Properties Changed events
        optionPane.addPropertyChangeListener(new PropertyChangeListener() {
            // Only Close (or Escape) sets the pane's value, which hides the dialog, so a
            // modal setVisible(true) call returns on the first change.
            public void propertyChange(PropertyChangeEvent e) {
                if (JOptionPane.VALUE_PROPERTY.equals(e.getPropertyName()))
                    setVisible(false);
            }
        });
    }
}
