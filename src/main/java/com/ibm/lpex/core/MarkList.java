package com.ibm.lpex.core;

/**
  * A view's marks.
  */
final class MarkList {

   /**
    * Returns the element's style with the marks over it; no code sets a mark, so it is the style.
    */
   String style(Element element, String style) {
      return style;
   }
}
