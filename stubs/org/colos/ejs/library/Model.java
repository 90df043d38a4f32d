// Stand-in for the EJS runtime: the base of a simulation's model.
package org.colos.ejs.library;

public abstract class Model {
  public abstract void reset();

  public abstract void step();
}
