package com.ibm.lpex.core;

import java.awt.Font;
import java.util.Hashtable;

/**
  * A view's screen: its style attributes by index, and its font.
  */
final class Screen {

   private Hashtable _styleAttributes = new Hashtable();

   Screen() {
      // index 2 is the text's default style
      setStyleAttributes(2, new StyleAttributes("0 0 0 255 255 255"));
   }

   StyleAttributes styleAttributes(int index) {
      return (StyleAttributes) _styleAttributes.get(index);
   }

   void setStyleAttributes(int index, StyleAttributes attributes) {
      _styleAttributes.put(index, attributes);
   }

   Font currentFont() {
      return new Font("Monospaced", Font.PLAIN, 12);
   }
}
