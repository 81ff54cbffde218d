package com.ibm.lpex.core;

import java.util.StringTokenizer;

/**
  * The foreground and background colors of a style.
  */
final class StyleAttributes {

   private Color _foregroundColor;
   private Color _backgroundColor;

   /**
    * Constructs style attributes.
    *
    * @param   attributes    "fr fg fb br bg bb", e.g. "0 0 0 255 255 255" for black on white
    */
   StyleAttributes(String attributes) {
      StringTokenizer st = new StringTokenizer(attributes);
      int[] c = new int[6];
      for (int i = 0; i < 6; i++) c[i] = Integer.parseInt(st.nextToken());
      _foregroundColor = new Color(c[0], c[1], c[2]);
      _backgroundColor = new Color(c[3], c[4], c[5]);
   }

   Color foregroundColor() {
      return _foregroundColor;
   }

   Color backgroundColor() {
      return _backgroundColor;
   }

   /**
    * Returns whether both colors are equal.
    */
   public boolean equals(Object object) {
      if (!(object instanceof StyleAttributes)) return false;
      StyleAttributes other = (StyleAttributes) object;
      return _foregroundColor.equals(other._foregroundColor) &&
             _backgroundColor.equals(other._backgroundColor);
   }
}
