/*
 * Ends a modal OK/cancel wait: any command records whether it was an OK command in the navigator's
 * shared flag and wakes one thread waiting on the navigator's lock.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class DialogCommandListener implements CommandListener {
    private final Navigator navigator;

    DialogCommandListener(Navigator navigator) {
        this.navigator = navigator;
    }

    public final void commandAction(Command command, Displayable displayable) {
        synchronized (navigator.lock) {
            // The flag is set inside the lock before notify, so the woken thread reads the new
            // value; every command type except OK counts as not confirmed.
            navigator.confirmed = command.getCommandType() == Command.OK;
            navigator.lock.notify();
        }
    }
}
