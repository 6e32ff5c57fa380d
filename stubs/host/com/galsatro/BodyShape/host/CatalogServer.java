/*
 * Host stand-in for the maker's app catalog server: serves the catalog in stubs/catalog with
 * python3's http.server on 127.0.0.1, and points the app's catalog addresses (HomeScreen.url1,
 * HomeScreen.url_all_products1 and Recommanded.url1) at it, so that no run calls the real host.
 */
package com.galsatro.BodyShape.host;

import com.galsatro.BodyShape.Commonclasses.HomeScreen;
import com.galsatro.BodyShape.recommaned.Recommanded;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class CatalogServer {

    private static String base;

    /** Starts the server once a JVM and returns its catalog address. */
    public static synchronized String start() throws IOException, InterruptedException {
        if (base == null) {
            int port;
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = probe.getLocalPort();
            }
            final Process server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(port),
                    "--bind", "127.0.0.1", "--directory", new File("stubs/catalog").getAbsolutePath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            for (int tries = 0; ; tries++) {
                try (Socket socket = new Socket("127.0.0.1", port)) {
                    break;
                } catch (IOException notYet) {
                    if (tries == 100) {
                        throw notYet;
                    }
                    Thread.sleep(100);
                }
            }
            base = "http://127.0.0.1:" + port + "/catalog/";
        }
        HomeScreen.url1 = base + "image/";
        HomeScreen.url_all_products1 = base + "get_all_products.php";
        Recommanded.url1 = base + "image/";
        return base;
    }
}
