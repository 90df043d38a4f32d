// Plain stand-in for the OSP 3D display: what the view casts to.
package org.opensourcephysics.display3d.core;

public interface ElementArrow {
}
