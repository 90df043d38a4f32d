/*
 * Drives the whole program through its view. Each test builds the model, which builds its
 * simulation and view, then clicks buttons and moves sliders on Swing's thread. It checks the
 * model's fields, the sphere's rotation matrix and the texts shown by the bars and slider borders.
 * The expected numbers come from the start values m=1, R=1 and T=2, which give I=2/5=0.40 and
 * L=0.4*2π/2≈1.26. Play and pause are checked with sleeps, so they rely on the timer stepping at
 * least once in 300 ms.
 */
package users.ntnu.fkh.angularmomentum_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Test;

/** Each test starts the program as main does and works it through the view's controls, on Swing's thread. */
public class angularmomentumTest {
  private final angularmomentum model = new angularmomentum();
  private final angularmomentumView view = model._simulation._view;

  /**
   * Runs the action on the event thread and waits for it, so the listeners and model methods it
   * sets off have finished before the next assertion.
   */
  private static void user(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  @Test
  public void startOpensThePausedWindowWithTheBars() {
    assertEquals("Frame", ((Frame) view.drawingFrame).getTitle());
    assertTrue(view.drawingFrame.isShowing());
    assertTrue(model._simulation.isPaused());
    assertEquals("play", view.playPauseButton.getText());
    assertEquals("I=2*m*R*R/5=0.40", view.barI.getString());
    assertEquals("L=I*\u03c9=I*2*\u03c0/T=1.26", view.barL.getString());
  }

  @Test
  public void playTurnsTheSphereAndPauseStopsIt() throws Exception {
    user(view.playPauseButton::doClick);
    assertEquals("pause", view.playPauseButton.getText());
    Thread.sleep(300);
    user(view.playPauseButton::doClick);
    // These values are read after the second click has stopped the timer. With the start axis
    // (0,0,1), the matrix reduces to a turn by w*t in the x-y plane, which is the array expected
    // below.
    double t = model.t, c = Math.cos(model.w * t), s = Math.sin(model.w * t);
    assertTrue(t > 0);
    assertArrayEquals(new double[] {c, -s, 0, s, c, 0, 0, 0, 1}, model._method_for_sphere3D_transformation(), 1e-9);
    // A further 200 ms is four timer periods, so an unchanged t shows that no step ran after the
    // pause.
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void resetGivesBackTheStartValues() throws Exception {
    user(view.playPauseButton::doClick);
    // The mass is changed while the simulation plays, so reset has to stop the timer, restore m
    // and move the slider back as well.
    user(() -> view.sliderm.setDoubleValue(3));
    Thread.sleep(200);
    user(view.resetButton::doClick);
    assertEquals(0, model.t, 0);
    assertEquals(1, model.m, 0);
    assertTrue(model._simulation.isPaused());
    assertEquals(1, view.sliderm.getDoubleValue(), 0);
    assertEquals("I=2*m*R*R/5=0.40", view.barI.getString());
  }

  @Test
  public void sliderTSetsThePeriod() throws Exception {
    user(() -> view.sliderT.setDoubleValue(4));
    // T=4 gives w=2π/4=π/2, so L=0.4*π/2≈0.63.
    assertEquals(Math.PI / 2, model.w, 1e-12);
    assertEquals("L=I*\u03c9=I*2*\u03c0/T=0.63", view.barL.getString());
    assertEquals("T=4.0s", ((TitledBorder) view.sliderT.getBorder()).getTitle());
  }

  @Test
  public void sliderMDoublesIAndL() throws Exception {
    user(() -> view.sliderm.setDoubleValue(2));
    // m=2 with R=1 gives I=2*2*1/5=0.8, and T stays 2, so L=0.8*π.
    assertEquals(0.8, model.I, 1e-12);
    assertEquals(0.8 * Math.PI, model.L, 1e-12);
  }

  @Test
  public void sliderRSetsIAndTheSphere() throws Exception {
    user(() -> view.sliderR.setDoubleValue(0.5));
    // R=0.5 gives I=2*1*0.25/5=0.1.
    assertEquals(0.1, model.I, 1e-12);
    assertEquals(0.5, view.sphere3D.getRadius(), 0);
  }

  @Test
  public void onlyAClosestSliderSnapsToItsTicks() throws Exception {
    // The T slider snaps 4.3 to 4, while the m slider keeps 2.3, so only the T slider has closest
    // set.
    user(() -> view.sliderT.setDoubleValue(4.3));
    user(() -> view.sliderm.setDoubleValue(2.3));
    assertEquals(4, model.T, 0);
    assertEquals(4, view.sliderT.getDoubleValue(), 0);
    assertEquals(2.3, model.m, 0);
  }

  @Test
  public void stepTurnsAboutTheSpinAxis() {
    // Setting the axis to (1,0,0) makes rotate turn about x. After one step, t equals dt because t
    // started at 0, so the angle is w*dt.
    model.c1 = 1;
    model.c3 = 0;
    model.step();
    double c = Math.cos(model.w * model.dt), s = Math.sin(model.w * model.dt);
    assertArrayEquals(new double[] {1, 0, 0, 0, c, -s, 0, s, c}, model.matrix, 1e-12);
  }
}
