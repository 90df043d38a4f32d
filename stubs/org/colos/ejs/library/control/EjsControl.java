// Stand-in for the EJS runtime: the base of a generated view; it keeps the view's variables, elements and listeners.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  /** A call: target.method(), method() or method("argument"); with no target it is made on the view. */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Map<String, Object> variables = new HashMap<>();
  final Map<String, List<String>> listeners = new HashMap<>();
  boolean updateSimulation;

  public interface Value {
    Object getObject();
  }

  /**
   * The simulation, name and frame are ignored in this stub, whereas the EJS control keeps the
   * simulation it belongs to and returns it from getSimulation.
   */
  public EjsControl(Simulation simulation, String name, Frame frame) {
  }

  public abstract void propagateValues();

  public abstract void read(String variable);

  public void initialize() {
  }

  public void setUserCodebase(URL codebase) {
  }

  public void addElementsMenuEntries() {
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(call);
  }

  public void setValue(String variable, Object value) {
    variables.put(variable, value);
  }

  public double getDouble(String variable) {
    return ((Number) variables.get(variable)).doubleValue();
  }

  public Value getValue(String variable) {
    return () -> variables.get(variable);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void update() {
    propagateValues();
    elements.values().forEach(ControlElement::update);
  }

  public void reset() {
    update();
  }

  public void apply(String variable) {
    read(variable);
  }

  public void updateAfterModelAction() {
    update();
  }

  /** The value of a property: a %call% made now, the variable it names, or the text itself. */
  Object evaluate(String value) {
    return value.startsWith("%") ? call(value.substring(1, value.length() - 1)) : variables.getOrDefault(value, value);
  }

  Object call(String code) {
    Matcher call = CALL.matcher(code);
    call.matches();
    Object target = call.group(1) == null ? this : targets.get(call.group(1));
    try {
      return call.group(3) == null ? target.getClass().getMethod(call.group(2)).invoke(target)
          : target.getClass().getMethod(call.group(2), String.class).invoke(target, call.group(3));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(code, e);
    }
  }
}
