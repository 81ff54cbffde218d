package com.ibm.lpex.core;

/**
  * A color of a style.
  */
final class Color extends java.awt.Color {

   Color(int red, int green, int blue) {
      super(red, green, blue);
   }

   /**
    * Returns whether this color is white.
    */
   boolean isWhite() {
      return getRGB() == 0xffffffff;
   }
}
