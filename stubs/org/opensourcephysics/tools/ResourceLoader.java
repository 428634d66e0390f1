// Stand-in for the simulation framework's resource loader: the folders where resources are looked for.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    // Paths are only stored; this stub never searches them.
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }
}
