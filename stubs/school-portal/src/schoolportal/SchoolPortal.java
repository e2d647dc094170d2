/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Starts, resets and stops the stand-in school portal. It listens on 127.0.0.1, port 443 (HTTPS,
 * with portal.p12) and port 80 (plain HTTP), and answers every host of its data file from
 * data/portal.json.
 * <p>
 * The running portal registers itself as a platform MBean, so it is started once per JVM even when
 * this class is loaded by several class loaders (each Robolectric sandbox has its own), and reset()
 * and stop() reach that one portal from any of them.
 */
@org.robolectric.annotation.internal.DoNotInstrument
public final class SchoolPortal {

    private static final String MBEAN_NAME = "schoolportal:type=SchoolPortal";

    private SchoolPortal() {
    }

    /**
     * Starts the portal and blocks.
     */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("School portal stand-in listening on https://127.0.0.1:443 and http://127.0.0.1:80, data "
                + PortalServer.home().resolve("data").resolve("portal.json"));
        Thread.currentThread().join();
    }

    /**
     * Starts the portal unless it already runs in this JVM; returns once both ports listen.
     */
    public static synchronized void start() {
        try {
            MBeanServer beans = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(MBEAN_NAME);
            synchronized (beans) {
                if (beans.isRegistered(name)) {
                    return;
                }
                PortalServer server = new PortalServer(PortalServer.home());
                server.start();
                beans.registerMBean(new Control(server), name);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("School portal stand-in could not start", e);
        }
    }

    /**
     * Reloads the data file and forgets everything posted, deleted and signed in since, so a test
     * starts from the data file's state.
     */
    public static void reset() {
        invoke("reset");
    }

    /**
     * Stops the portal if it runs in this JVM.
     */
    public static synchronized void stop() {
        invoke("stop");
    }

    private static void invoke(String operation) {
        try {
            MBeanServer beans = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(MBEAN_NAME);
            if (beans.isRegistered(name)) {
                beans.invoke(name, operation, null, null);
            }
        } catch (Exception e) {
            throw new IllegalStateException("School portal stand-in: " + operation + " failed", e);
        }
    }

    /**
     * The management interface of the running portal.
     */
    public interface ControlMBean {
        void reset();

        void stop();
    }

    @org.robolectric.annotation.internal.DoNotInstrument
    public static final class Control implements ControlMBean {
        private final PortalServer server;

        Control(PortalServer server) {
            this.server = server;
        }

        @Override
        public void reset() {
            server.reset();
        }

        @Override
        public void stop() {
            server.stop();
            try {
                ManagementFactory.getPlatformMBeanServer().unregisterMBean(new ObjectName(MBEAN_NAME));
            } catch (Exception ignored) {
                // already gone
            }
        }
    }
}
