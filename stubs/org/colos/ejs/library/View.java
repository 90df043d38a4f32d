// Stand-in for the EJS runtime: what a simulation calls on its view.
package org.colos.ejs.library;

public interface View {
  void update();

  void reset();
}
