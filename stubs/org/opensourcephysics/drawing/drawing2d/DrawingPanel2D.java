// Stand-in for the simulation framework's drawing library: a panel that draws its elements in world
// coordinates, in the order they were added, and lets the user drag the enabled ones.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  /** How near, in pixels, a press must fall to an element's hot spot to grab it. */
  private static final int GRAB = 6;

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Whether a world unit takes as many pixels across as up. */
  public boolean square;
  private final List<InteractiveElement> drawables = new ArrayList<>();
  private InteractiveElement grabbed;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        grabbed = null;
        for (int i = drawables.size() - 1; i >= 0 && grabbed == null; i--) {
          InteractiveElement drawable = drawables.get(i);
          double[] spot = drawable.hotSpot();
          if (drawable.enabled && drawable.visible
              && Math.abs(xToPix(spot[0]) - event.getX()) <= GRAB && Math.abs(yToPix(spot[1]) - event.getY()) <= GRAB) {
            grabbed = drawable;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (grabbed == null) return;
        grabbed.moveHotSpot((minimumX + maximumX) / 2 + (event.getX() - getWidth() / 2.0) / xScale(),
            (minimumY + maximumY) / 2 - (event.getY() - getHeight() / 2.0) / yScale());
        grabbed.onDrag.run();
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        grabbed = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement drawable) {
    drawables.add(drawable);
  }

  /** The world's centre sits at the panel's centre. */
  public int xToPix(double x) {
    return (int) Math.round(getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * xScale());
  }

  public int yToPix(double y) {
    return (int) Math.round(getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * yScale());
  }

  private double xScale() {
    double scale = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
  }

  private double yScale() {
    double scale = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables) {
      if (drawable.visible) drawable.draw(g2, this);
    }
    g2.dispose();
  }
}
