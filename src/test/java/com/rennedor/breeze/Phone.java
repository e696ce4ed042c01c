package com.rennedor.breeze;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.launcher.Launcher;

/**
 * The phone around the MIDlet, as MicroEmulator plays it, with a record of what the MIDlet hands over to it: the URLs
 * of MIDlet.platformRequest (browser and dialler) and notifyDestroyed (the app closing). Install after AppRun.start.
 */
final class Phone implements MicroEmulator
{
  /**
   * The MIDlet's thread adds while the test thread reads, hence a list that is safe to read during
   * writes.
   */
  static final List<String> requests = new CopyOnWriteArrayList<>();
  /**
   * Written by the MIDlet's thread and polled by tests, so volatile.
   */
  static volatile boolean destroyed;
  private final MicroEmulator emulator;

  private Phone(MicroEmulator emulator)
  {
    this.emulator = emulator;
  }

  static void install()
  {
    // This wraps whatever emulator is current, so it must come after AppRun.start. Installing
    // twice wraps a Phone in a Phone, and each URL is then recorded twice.
    MIDletBridge.setMicroEmulator(new Phone(MIDletBridge.getMicroEmulator()));
  }

  /** Waits for the next URL the MIDlet hands to the phone after the last one seen. */
  static String nextRequest(int seen) throws Exception
  {
    // The list is never cleared. seen is the count taken before the action, and the URL at that
    // index is the first one after it.
    AppRun.waitUntil(() -> requests.size() > seen);
    return requests.get(seen);
  }

  public boolean platformRequest(String url)
  {
    // The URL is recorded before forwarding, so it is kept even when the emulator refuses it.
    requests.add(url);
    return emulator.platformRequest(url);
  }

  public void notifyDestroyed(MIDletContext context)
  {
    destroyed = true;
    emulator.notifyDestroyed(context);
  }

  public RecordStoreManager getRecordStoreManager()
  {
    return emulator.getRecordStoreManager();
  }

  public Launcher getLauncher()
  {
    return emulator.getLauncher();
  }

  public String getAppProperty(String key)
  {
    return emulator.getAppProperty(key);
  }

  public InputStream getResourceAsStream(String name)
  {
    return emulator.getResourceAsStream(name);
  }

  public void destroyMIDletContext(MIDletContext context)
  {
    emulator.destroyMIDletContext(context);
  }

  public int checkPermission(String permission)
  {
    return emulator.checkPermission(permission);
  }
}
