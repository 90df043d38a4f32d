// Stand-in for the EJS runtime: an element of a view; a property is a "constant", a bound variable or a %call%.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;

public abstract class ControlElement {
  private static final Pattern NUMBER = Pattern.compile("([0#.]+)([^0#.]*)$");
  protected EjsControl control;
  protected final Map<String, String> properties = new LinkedHashMap<>();

  public abstract Object getObject();

  /** Shows the value of a property; properties it doesn't know are left to the stored text. */
  protected abstract void set(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if (property.equals("parent")) control.getElement(value).addChild(this);
    else set(property, value.startsWith("\"") ? value.substring(1, value.length() - 1) : control.evaluate(value));
    return this;
  }

  /** Pushes each bound variable and call to the element: not a user's change. */
  void update() {
    properties.forEach((property, value) -> {
      if (value.startsWith("%") || control.variables.containsKey(value)) set(property, control.evaluate(value));
    });
  }

  protected void addChild(ControlElement child) {
    Container container = (Container) getObject();
    String position = child.properties.get("position");
    container.add((Component) child.getObject(),
        position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
    container.validate();
  }

  /** A user's change: stores the value of the variable (null: none), runs its listeners, the action and the second action. */
  protected void userChange(Object value, String action) {
    String variable = properties.get("variable");
    if (value != null) control.setValue(variable, value);
    if (!control.updateSimulation) return;
    if (value != null) control.listeners.getOrDefault(variable, List.of()).forEach(control::call);
    act(action);
    act("_ejs_SecondAction_");
  }

  protected void act(String action) {
    String code = properties.get(action);
    if (code != null) control.call(code);
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** "I=2*m*R*R/5=0.00": the last run of 0, # and . formats the value, the rest is literal. */
  protected static String format(String format, double value) {
    Matcher number = NUMBER.matcher(format);
    if (!number.find()) return format;
    return format.substring(0, number.start()) + new DecimalFormat(number.group(1)).format(value) + number.group(2);
  }

  /** HBOX, GRID:rows,columns,hgap,vgap, or else border. */
  protected static LayoutManager layout(Container container, String layout) {
    if (layout.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    String[] grid = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }

  /** The image of a resource, or where it is missing the file's name without its extension. */
  protected static void showImage(AbstractButton button, String path) {
    URL image = ControlElement.class.getResource(path);
    if (image != null) button.setIcon(new ImageIcon(image));
    else button.setText(path.replaceAll(".*/|\\.\\w+$", ""));
  }
}
