/*
 * Shows the file named by the first argument in a log view.
 */
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;

class LogViewExample {
    public static void main(String[] args) throws Exception {
        LogView view = new LogView(new Frame(), Files.readString(Path.of(args[0])));
        view.pack();
        view.setVisible(true);
        System.out.println("Log closed.");
        // An explicit exit is needed because the AWT event thread keeps the program running.
        System.exit(0);
    }
}
