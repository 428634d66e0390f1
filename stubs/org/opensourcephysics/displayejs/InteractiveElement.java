// Stand-in for the simulation framework's drawing library: what an arrow and a text share.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y;
  public Color color = Color.black;
  public boolean enabled = true, visible = true;
  /** Runs after each step of a drag. */
  public Runnable onDrag = () -> { };

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** The world point that the user grabs. */
  public abstract double[] hotSpot();

  public abstract void moveHotSpot(double toX, double toY);
}
