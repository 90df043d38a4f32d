// Stand-in for the EJS runtime: a slider over doubles, in thousandths.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  public double getDoubleValue() {
    return getValue() / 1000.0;
  }

  public void setDoubleValue(double value) {
    setValue(thousandths(value));
  }

  static int thousandths(double value) {
    return (int) Math.round(value * 1000);
  }
}
