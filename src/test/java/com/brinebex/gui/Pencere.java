/*
 * Lets tests drive Swing windows headlessly. StandIns is started on a free port and every service
 * URL property is pointed at it before any window is built. Reflection reaches the windows'
 * private fields and SingUser's statics. Window work runs on the event thread through onEdt, which
 * blocks until it is done. A Dialogs must be open around any click that may show a modal dialog:
 * its watcher thread presses a button, which lets the blocked onEdt call return.
 */
package com.brinebex.gui;

import com.brinebex.standins.StandIns;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the windows as a person would under Xvfb: reads their components, presses their buttons
 * and answers their dialogs.
 */
public class Pencere {

    /**
     * Starts the service stand-ins on a free port and points the windows' settings at them, and
     * the card reader at the given card file or folder.
     */
    public static StandIns standIns(String cards) throws Exception {
        // Binding port 0 lets the system pick a free port; the socket is closed before
        // StandIns.start so the server can bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        StandIns standIns = StandIns.start(port);
        // Every URL property shares this base, so one server answers the WSDL, both REST bases and
        // both portal queries, and the paths must be ones StandIns serves.
        String base = "http://localhost:" + port;
        System.setProperty("euserservice.wsdl", base + "/entuser/EUserService.svc?wsdl");
        System.setProperty("brinebex.url", base);
        System.setProperty("brinebex.v2.url", base + "/kullanici/api");
        System.setProperty("gib.portal.url", base + "/efaturabasvuru/dispatch?cmd=BASVURU_SORGULA");
        System.setProperty("gib.ebelgebasvuru.url", base + "/api/v1/efaturabasvuru/basvuruSorgula");
        // Tests change this property between windows to swap the card source.
        System.setProperty("esya.cards", cards);
        return standIns;
    }

    /** The paths the desktop opener stand-in recorded (stubs/desktop/install.sh). */
    public static List<String> openedFiles() throws Exception {
        // A missing log means nothing was opened, so an empty list is returned instead of an
        // error.
        Path log = Paths.get(System.getProperty("user.home"), ".cache", "opened-files.log");
        return Files.exists(log) ? Files.readAllLines(log) : List.of();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object window, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so an inherited field throws
        // NoSuchFieldException; the unchecked cast fails only where the caller uses the value as
        // another type.
        Field f = window.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(window);
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // A null target works only for static fields, which is how SingUser's counters are reset
        // between tests.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs on the event thread and waits; dialogs it opens are answered by a Dialogs. */
    public static void onEdt(ThrowingRunnable r) throws Exception {
        // invokeAndWait takes a Runnable, so checked exceptions are caught inside, stored in this
        // one-element array and rethrown on the calling thread with their own type.
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    public static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is checked before the deadline, so one already true returns at once even
        // with millis 0; otherwise it is polled every 100 ms.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(100);
        }
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }

    /**
     * Answers every dialog that opens: records its title and text, then presses the first of its
     * buttons whose text is in the preferred list, else its first button.
     */
    public static class Dialogs implements AutoCloseable {
        /**
         * The watcher thread appends and the test thread reads, hence the synchronized list; saw()
         * also holds its lock, because streaming iterates it.
         */
        public final List<String> texts = Collections.synchronizedList(new ArrayList<>());
        private final List<String> preferred = new ArrayList<>();
        private final Thread thread;
        /**
         * volatile so that close() on the test thread is seen by the watcher loop.
         */
        private volatile boolean running = true;

        public Dialogs(String... preferredButtons) {
            preferred.addAll(List.of(preferredButtons));
            thread = new Thread(() -> {
                while (running) {
                    for (Window w : Window.getWindows()) {
                        // The name marks a dialog as handled, so it is answered once even though
                        // it stays in Window.getWindows() across scans; a dialog already carrying
                        // that name is never answered.
                        if (w instanceof JDialog && w.isShowing() && !"answered".equals(w.getName())) {
                            w.setName("answered");
                            answer((JDialog) w);
                        }
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
            // A daemon thread, so a Dialogs that is never closed doesn't keep the JVM running.
            thread.setDaemon(true);
            thread.start();
        }

        private void answer(JDialog dialog) {
            StringBuilder text = new StringBuilder(dialog.getTitle()).append(": ");
            List<AbstractButton> buttons = new ArrayList<>();
            collect(dialog.getContentPane(), text, buttons);
            texts.add(text.toString());
            System.out.println("[dialog] " + text);
            // Throws if the dialog has no button with text; later matches overwrite earlier ones,
            // so the last button in component order whose text is preferred gets pressed, and the
            // order of the preferred list doesn't matter.
            AbstractButton press = buttons.get(0);
            for (AbstractButton b : buttons) {
                if (preferred.contains(b.getText())) {
                    press = b;
                }
            }
            // The click goes through invokeLater so the modal dialog's event loop on the event
            // thread runs it, which lets the caller's blocked invokeAndWait finish.
            SwingUtilities.invokeLater(press::doClick);
        }

        /**
         * Depth-first over the tree: labels and text components add their text, and buttons with
         * non-empty text are collected. Every child is descended, since Swing components are all
         * Containers.
         */
        private void collect(Container c, StringBuilder text, List<AbstractButton> buttons) {
            for (Component child : c.getComponents()) {
                if (child instanceof JLabel) {
                    text.append(((JLabel) child).getText()).append(' ');
                } else if (child instanceof JTextComponent) {
                    text.append(((JTextComponent) child).getText()).append(' ');
                } else if (child instanceof AbstractButton && ((AbstractButton) child).getText() != null
                        && !((AbstractButton) child).getText().isEmpty()) {
                    buttons.add((AbstractButton) child);
                }
                if (child instanceof Container) {
                    collect((Container) child, text, buttons);
                }
            }
        }

        public boolean saw(String part) {
            synchronized (texts) {
                return texts.stream().anyMatch(t -> t.contains(part));
            }
        }

        @Override
        public void close() {
            // The interrupt cuts the 200 ms sleep short so the thread ends promptly; a scan
            // already underway finishes first.
            running = false;
            thread.interrupt();
        }
    }
}
