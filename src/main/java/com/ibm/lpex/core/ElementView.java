package com.ibm.lpex.core;

/**
  * What a view keeps of an element.
  */
final class ElementView {

   private String _style = "";

   /**
    * Returns the style string, one style character per text character.
    */
   String style() {
      return _style;
   }

   void setStyle(String style) {
      _style = style;
   }
}
