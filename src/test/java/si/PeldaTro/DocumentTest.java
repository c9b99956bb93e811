/*
 * Checks the attributes a Document records when fetching fails or succeeds: ERROR 999 for a
 * missing file or a string with no protocol, the HTTP status line and code for a 300 reply, and an
 * empty tree without error for non-HTML content.
 */
package si.PeldaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import si.PeldaTro.withSiContainer.TreeFactoryWithSiContainer;

public class DocumentTest {

  static final TreeFactory tf = new TreeFactoryWithSiContainer();

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void missingFileAndNoProtocolGiveAnError() throws Exception {
    // A file URL to a file that does not exist yields ERROR 999 and an empty tree.
    Document d = new Document(new File(dir.getRoot(), "none.html").toURI().toURL().toString());
    assertEquals("999", d.getAttr("ERROR"));
    assertTrue(d.getTree().isEmptyTree());
    // A plain name with no protocol also gives 999, and STATUS carries the reason.
    d = new Document("none.html");
    assertEquals("999", d.getAttr("ERROR"));
    assertTrue(d.getAttr("STATUS"), d.getAttr("STATUS").contains("no protocol"));
  }

  @Test
  public void httpReplyOf300IsAnErrorAndOtherTypesGiveTheEmptyTree() throws Exception {
    // Port 0 lets the system pick a free port, read back below from getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", x -> {
      x.getResponseHeaders().add("Content-Type", "text/plain");
      // Only /ok gets 200; every other path gets 300; the length 2 matches the two bytes of "hi".
      x.sendResponseHeaders(x.getRequestURI().getPath().equals("/ok") ? 200 : 300, 2);
      x.getResponseBody().write("hi".getBytes());
      x.close();
    });
    server.start();
    try {
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      Document d = new Document(base + "/choices");
      // STATUS holds the reply's status line as sent, and ERROR its code.
      assertEquals("HTTP/1.1 300 Multiple Choices", d.getAttr("STATUS"));
      assertEquals("300", d.getAttr("ERROR"));
      d = new Document(base + "/ok");
      assertEquals("ok", d.getAttr("STATUS"));
      assertNull(d.getAttr("ERROR"));
      // The reply is text/plain, so no tree is parsed and no error is set.
      assertTrue(d.getTree().isEmptyTree());
    } finally {
      server.stop(0);
    }
  }

}
