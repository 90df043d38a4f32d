package users.ntnu.fkh.angularmomentum_pkg;

import org.colos.ejs.library.Simulation;

/**
 * A class to join the model and the view of the Angular Momentum simulation
 */
class angularmomentumSimulation extends Simulation {
  final angularmomentumView _view;

  public angularmomentumSimulation(angularmomentum _model) {
    super(_model);
    // _view is assigned in the same step that hands it to the base, so the tests reach it through
    // _simulation._view.
    setView(_view = new angularmomentumView(this, null, null));
  }
}
