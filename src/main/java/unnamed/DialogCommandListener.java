package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class DialogCommandListener implements CommandListener {
    private final Navigator dialog;

    DialogCommandListener(Navigator dialog) {
        this.dialog = dialog;
    }

    public final void commandAction(Command command, Displayable displayable) {
        synchronized (dialog.lock) {
            dialog.confirmed = command.getCommandType() == 4;
            dialog.lock.notify();
        }
    }
}
