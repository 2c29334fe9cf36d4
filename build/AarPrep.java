/*
 * Prepares a list of AARs for an aapt build: it unpacks their jars into the classes directory,
 * copies their resources into a work directory, rewrites resource XML that uses aapt2-only forms,
 * runs aapt over app and library resources, then compiles the generated R sources into the classes
 * directory. Arguments are positional: list file, work, classes, manifest, app res, -I jar, output
 * package. A stamp holding the list text lets an unchanged build return early.
 */
import java.io.*; import java.nio.file.*; import java.util.*; import java.util.regex.*; import java.util.stream.*; import java.util.zip.*;
public class AarPrep {
  public static void main(String[] a) throws Exception {
    // stamp sits inside work, so the wipe below removes it and a failed run leaves no stamp
    // behind.
    Path work = Path.of(a[1]), classes = Path.of(a[2]), ap = Path.of(a[6]), stamp = work.resolve(".stamp");
    String list = Files.readString(Path.of(a[0])).trim();
    long newest = 0;
    // newest is the latest modification time of the manifest and of every file and directory under
    // the app res tree; the AARs' own times are not part of it.
    for (String r : new String[] {a[3], a[4]}) try (Stream<Path> s = Files.walk(Path.of(r))) {
      for (Path p : (Iterable<Path>) s::iterator) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis()); }
    // Up to date only when the list text matches the stamp, the output package exists and the
    // stamp is no older than the newest input.
    if (Files.exists(stamp) && Files.readString(stamp).equals(list) && Files.exists(ap)
        && Files.getLastModifiedTime(stamp).toMillis() >= newest) { System.out.println("[AarPrep] up to date"); return; }
    // Reverse order puts each path before its parent, so every directory is already empty when it
    // is deleted.
    if (Files.exists(work)) try (Stream<Path> s = Files.walk(work)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); }
    // -m writes R.java into package directories under -J, and --auto-add-overlay lets the later -S
    // directories add resources rather than only override them.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", a[3], "-I", a[5],
        "-J", work.resolve("r-src").toString(), "-F", a[6], "-S", a[4]));   // app res first: it wins
    List<String> pkgs = new ArrayList<>();
    Pattern tooNew = Pattern.compile("^res/[^/]*-v(\\d+)[-/]");              // values-v31 etc. need android:* newer than API 29
    String[] aars = list.split(File.pathSeparator);
    for (int i = 0; i < aars.length; i++) {
      // The index prefix keeps two AARs with the same file name apart, as 0-x.aar and 1-x.aar.
      Path out = work.resolve(i + "-" + Path.of(aars[i]).getFileName());
      try (ZipFile z = new ZipFile(aars[i])) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          Matcher m = tooNew.matcher(n);
          if (e.isDirectory() || (m.find() && Integer.parseInt(m.group(1)) > 29)) continue;
          // Jars from all AARs merge into one classes tree; a class path seen twice is overwritten
          // by the later jar.
          if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) unjar(z.getInputStream(e), classes);
          else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
            Files.createDirectories(out.resolve(n).getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out.resolve(n)); }
          }
        }
      }
      // Each AAR's res goes after the app's -S, in list order.
      if (Files.isDirectory(out.resolve("res"))) { cmd.add("-S"); cmd.add(out.resolve("res").toString()); }
      // Only AARs with a non-empty R.txt get their manifest package into --extra-packages, so aapt
      // also writes an R class in that package.
      if (Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
        if (m.find()) pkgs.add(m.group(1));
      }
    }
    List<Path> xmls;
    // Only copied AAR files match: the app's res tree lies outside work and is never rewritten
    // here.
    try (Stream<Path> s = Files.walk(work)) { xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).toList(); }
    // DOTALL lets a macro body span lines, the lazy group ends at the first closing tag, and the
    // leading whitespace is removed along with the definition.
    Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    Map<String, String> macros = new HashMap<>();                          // aapt2-only <macro>: inline its text
    // All definitions are gathered before any file is rewritten, so a reference may use a macro
    // from another AAR; with duplicate names the last file walked wins.
    for (Path x : xmls) for (Matcher m = macro.matcher(Files.readString(x)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
    for (Path x : xmls) {
      String s = Files.readString(x), o = s, dir = x.getParent().getFileName().toString();
      // e.g. <dimen name="w">50%p</dimen> becomes <item type="dimen" name="w"
      // format="fraction">50%p</item>.
      if (dir.startsWith("values")) s = macro.matcher(s).replaceAll("")
          .replaceAll("<id( [^>]*?)/>", "<item type=\"id\"$1/>")                                   // aapt2-only <id>
          .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")     // format on android: attrs
          .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"")
          .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>")
          .replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>"); // API 31 attr; keeps R field name
      if (dir.startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");                            // forward @id refs
      // Unknown macro names keep their original text; quoteReplacement stops a $ or backslash in a
      // macro body from being read as a group reference.
      s = Pattern.compile("@macro/([\\w.]+)").matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      // Only changed files are written back.
      if (!s.equals(o)) Files.writeString(x, s);
    }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    // aapt writes R.java under -J, so the directory must exist first.
    Files.createDirectories(work.resolve("r-src"));
    // inheritIO shows aapt's output on this console; a non-zero exit aborts before the stamp is
    // written.
    if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
    List<String> jc = new ArrayList<>(List.of("-nowarn", "-d", a[2]));
    try (Stream<Path> s = Files.walk(work.resolve("r-src"))) { s.filter(Files::isRegularFile).forEach(p -> jc.add(p.toString())); }
    if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, jc.toArray(new String[0])) != 0) throw new IllegalStateException("javac R");
    // Written last: its text and modification time are what the next up-to-date check compares.
    Files.writeString(stamp, list);
  }
  static void unjar(InputStream in, Path dest) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      Path f = dest.resolve(e.getName()).normalize();
      // Entries whose normalized path leaves dest, such as ../a.class, fail startsWith and are
      // skipped, along with directories and META-INF.
      if (e.isDirectory() || e.getName().startsWith("META-INF/") || !f.startsWith(dest)) continue;
      Files.createDirectories(f.getParent());
      // Copies only the current entry's bytes, since the ZipInputStream ends each read at the
      // entry boundary.
      Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
