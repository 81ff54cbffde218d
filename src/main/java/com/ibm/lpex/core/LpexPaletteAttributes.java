package com.ibm.lpex.core;

/**
  * Style attributes that follow a view's background.
  */
public final class LpexPaletteAttributes {

   /**
    * Returns "r g b" of the view's default background.
    */
   public static String background(LpexView lpexView) {
      Color color = lpexView._view.screen().styleAttributes(2).backgroundColor();
      return color.getRed() + " " + color.getGreen() + " " + color.getBlue();
   }

   /**
    * Converts attributes "fr fg fb br bg bb" chosen for an old background to suit a new one: a
    * color equal to the old background becomes the new one, and one equal to the new the old.
    */
   public static String convert(String attributes, String oldBackground, String newBackground) {
      String[] c = attributes.split(" ");
      return convertColor(c[0] + " " + c[1] + " " + c[2], oldBackground, newBackground) + " " +
             convertColor(c[3] + " " + c[4] + " " + c[5], oldBackground, newBackground);
   }

   private static String convertColor(String color, String oldBackground, String newBackground) {
      if (color.equals(oldBackground)) return newBackground;
      return color.equals(newBackground) ? oldBackground : color;
   }
}
