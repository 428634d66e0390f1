// Stand-in for the simulation framework: the simulation's font helper; this program calls none of it.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {
  public FontUtil(Simulation simulation) {
  }
}
