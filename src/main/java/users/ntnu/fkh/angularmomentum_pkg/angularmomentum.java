package users.ntnu.fkh.angularmomentum_pkg;

import org.colos.ejs.library.Model;

/**
 * A class to represent the model of the Angular Momentum simulation:
 * a sphere of mass m and radius R that spins with period T about the axis (c1,c2,c3)
 */
public class angularmomentum extends Model {
  final angularmomentumSimulation _simulation;

  public double range; // half-width of the 3D box
  public double xmin, xmax, ymin, ymax, zmin, zmax;
  public double t, dt; // time and one step (s)
  public double size; // the smallest radius
  public double size2; // gap between the arrow's tip and its label
  public double stroke; // the arrow's line width
  public double pi;
  public double m, R, T; // mass, radius, period
  public double w, I, L; // angular velocity, moment of inertia, angular momentum
  public double[] matrix = new double[9]; // the rotation by w*t about (c1,c2,c3), row by row
  public double c1, c2, c3; // the spin axis, a unit vector along L

  public static void main(String[] args) {
    new angularmomentum();
  }

  public angularmomentum() {
    _simulation = new angularmomentumSimulation(this);
  }

  @Override
  public void reset() {
    range = 2;
    xmin = ymin = zmin = -range;
    xmax = ymax = zmax = range;
    t = 0;
    dt = 0.05;
    pi = Math.PI;
    size = 0.1;
    size2 = 0.2;
    stroke = 3;
    m = 1;
    R = 1;
    T = 2;
    // momentum() must run before rotate(), which turns by w*t. With T=2, m=1 and R=1 it gives w=π,
    // I=0.4 and L=0.4π≈1.26.
    momentum();
    c1 = 0;
    c2 = 0;
    c3 = 1;
    rotate();
  }

  @Override
  public void step() {
    // Only t moves here. w changes only through reset or a slider's drag action.
    t += dt;
    rotate();
  }

  /**
   * The spin rate comes from the period, and a solid sphere has I=2mR²/5. A period T of 0 makes w
   * infinite.
   */
  private void momentum() {
    w = 2 * pi / T;
    I = 2 * m * R * R / 5;
    L = I * w;
  }

  /**
   * Builds the rotation by the angle w*t about (c1,c2,c3), which must be a unit vector for this to
   * be a rotation. With axis (0,0,1), the rows are {c,-s,0}, {s,c,0}, {0,0,1}.
   */
  private void rotate() {
    // The angle comes from the whole of t, not from summed steps, so a new w also moves the angle
    // already turned.
    double a = w * t, c = Math.cos(a), s = Math.sin(a), k = 1 - c;
    matrix[0] = c + c1 * c1 * k;      matrix[1] = c1 * c2 * k - c3 * s; matrix[2] = c1 * c3 * k + c2 * s;
    matrix[3] = c2 * c1 * k + c3 * s; matrix[4] = c + c2 * c2 * k;      matrix[5] = c2 * c3 * k - c1 * s;
    matrix[6] = c3 * c1 * k - c2 * s; matrix[7] = c3 * c2 * k + c1 * s; matrix[8] = c + c3 * c3 * k;
  }

  public void _method_for_sliderT_dragaction() {
    momentum();
  }

  public void _method_for_sliderm_dragaction() {
    momentum();
  }

  public void _method_for_sliderR_dragaction() {
    momentum();
  }

  /**
   * With range 2, this is 1.
   */
  public double _method_for_sliderR_maximum() {
    return range / 2;
  }

  /**
   * The label sits size2 above the arrow's tip at height L, for example 1.26+0.2=1.46.
   */
  public double _method_for_text3DL_z() {
    return L + size2;
  }

  /**
   * The field itself is returned, so later rotate() calls change what the caller holds.
   */
  public double[] _method_for_sphere3D_transformation() {
    return matrix;
  }

  /**
   * With range 2, this is 10.
   */
  public double _method_for_drawingPanel3D_cameraDistanceToScreen() {
    return 5 * range;
  }

  public void _method_for_playPauseButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  public void _onExit() {
    _simulation.pause();
  }
}
