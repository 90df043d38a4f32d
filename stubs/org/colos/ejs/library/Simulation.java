// Stand-in for the EJS runtime: holds the model and the view, and plays the model 20 steps a second.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private final Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> { getModel().step(); view.update(); });

  protected Simulation(Model model) {
    this.model = model;
  }

  protected void setView(View view) {
    this.view = view;
  }

  public Model getModel() {
    return model;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  /** No translations ship: the default is the text. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void reset() {
    pause();
    model.reset();
    view.reset();
  }
}
