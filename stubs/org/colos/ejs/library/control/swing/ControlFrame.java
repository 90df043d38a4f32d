// Stand-in for the EJS runtime: a window; closing it runs onExit, and with exit true ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        act("onExit");
        if ("true".equals(properties.get("exit"))) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void set(String property, Object value) {
    String[] pair = value.toString().split(",");
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.setLayout(layout(frame.getContentPane(), value.toString())); break;
      case "visible": frame.setVisible(Boolean.parseBoolean(value.toString())); break;
      case "location": frame.setLocation(Integer.parseInt(pair[0]), Integer.parseInt(pair[1])); break;
      case "size": frame.setSize(Integer.parseInt(pair[0]), Integer.parseInt(pair[1])); break;
    }
  }
}
