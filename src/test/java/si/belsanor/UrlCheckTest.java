/*
 * Writes a small site into a temporary folder, runs UrlCheck on it with filters and verbose
 * output, and checks each report section, the progress log and the usage message for an unknown
 * option.
 */
package si.belsanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs UrlCheck as its users do, in a java process of its own, since main ends in System.exit.
 */
public class UrlCheckTest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Set afresh by each run call and read after the process ends.
   */
  private File out, err;

  private int run(String... args) throws Exception {
    // The classpath is the location UrlCheck was loaded from, so the child process finds the same
    // classes.
    String classes = Paths.get(UrlCheck.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classes, "si.belsanor.UrlCheck"));
    cmd.addAll(Arrays.asList(args));
    out = dir.newFile();
    err = dir.newFile();
    // waitFor blocks until the process ends and returns its exit code.
    return new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start().waitFor();
  }

  private static String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()));
  }

  /** the report part under the heading that starts with title */
  private static String section(String report, String title) {
    // Cuts from the heading to the next hr tag; a missing heading makes indexOf return -1 and
    // substring throw, failing the test.
    String s = report.substring(report.indexOf("<h3>" + title));
    return s.substring(0, s.indexOf("<hr>"));
  }

  private void write(String name, String text) throws Exception {
    Files.write(new File(dir.getRoot(), name).toPath(), text.getBytes());
  }

  @Test
  public void checksASiteAndReportsEverySection() throws Exception {
    // index links to an existing page, a missing page, an image and a mailto address, covering
    // every report section.
    write("index.html", "<a href=\"page2.html\">2</a><a href=\"missing.html\">m</a>"
                      + "<img src=\"pic.png\"><a href=\"mailto:me@example.org\">mail</a>");
    write("page2.html", "<a href=\"index.html\">back</a><img src=\"pic.png\">");
    write("pic.png", "PNG");
    String base = dir.getRoot().toURI().toURL().toString();
    String index = base + "index.html";

    // -x marks URLs under base plus pic for existence checks, -l marks mailto as illegal, -c marks
    // the site for content checks, and -v turns on progress output; exit code 0 is expected.
    assertEquals(0, run("-x", base + "pic", "-l", "mailto:", "-c", base, "-v", index));
    String report = read(out);

    assertTrue(report, section(report, "URLs to start").contains("<dt>" + index + "</dt>"));
    String filter = section(report, "Filter");
    // The content row for the start page must come before the exists row in the filter table.
    assertTrue(filter, filter.indexOf("<th align=left>content</th><td>" + index)
                       < filter.indexOf("<th align=left>exists</th><td>" + base + "pic"));
    assertTrue(filter, filter.contains("<th align=left>illegal</th><td>mailto:"));

    String content = section(report, "URL content check");
    assertTrue(content, content.contains(">" + index + "</a>") && content.contains(">" + base + "page2.html</a>"));
    // Both pages of the site are checked for content, giving two URLs.
    assertTrue(content, content.contains("2 URLs"));

    // the missing page is reported with its error and the page it occurs in
    String exists = section(report, "URL existence check");
    // The image is only checked for existence, and its content type is reported.
    assertTrue(exists, exists.contains(">" + base + "pic.png</a></dt>\n<dd>\nContent-Type: image/png"));
    String missing = exists.substring(exists.indexOf(">" + base + "missing.html</a>"));
    assertTrue(missing, missing.contains("Error:  <span"));
    // The missing page lists index as the document it occurs in.
    assertTrue(missing, missing.contains("URL occurs in document(s)</dt><dd>\n<a href=\"" + index + "\">"));

    assertTrue(report, section(report, "unchecked URLs").contains("no URLs found"));
    String illegal = section(report, "illegal URLs");
    // The mailto link matches the illegal rule, and the page that contains it is named.
    assertTrue(illegal, illegal.contains(">mailto:me@example.org</a>") && illegal.contains("illegal Url"));
    assertTrue(illegal, illegal.contains("<a href=\"" + index + "\">"));

    // -v shows the progress on standard error
    assertTrue(read(err), read(err).contains(base + "page2.html : process content"));
  }

  @Test
  public void unknownOptionPrintsUsage() throws Exception {
    // An unknown option ends with exit code 1, prints the usage on standard error and writes
    // nothing to standard output.
    assertEquals(1, run("-q", "file:/nothing"));
    assertTrue(read(err), read(err).startsWith("Urlcheck [option...] [url...]\nOptions:\n"));
    assertEquals("", read(out));
  }

}
