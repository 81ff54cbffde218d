package com.ibm.lpex.core;

/**
  * A view of a text, whose elements are its lines.
  */
public final class LpexView {

   final View _view;

   public LpexView(String text) {
      _view = new View(text);
   }

   public int elements() {
      return _view.elements();
   }

   /**
    * Returns the text of an element, 1-based.
    */
   public String elementText(int element) {
      return _view.element(element).text();
   }

   public void setElementText(int element, String text) {
      _view.element(element).setText(text);
   }

   /**
    * Returns the style of an element: a style character per text character.
    */
   public String elementStyle(int element) {
      return _view.element(element).elementView(_view).style();
   }

   public void setElementStyle(int element, String style) {
      _view.element(element).elementView(_view).setStyle(style);
   }

   /**
    * Sets the default style of the text, e.g. "255 255 255 0 0 0" for white on black.
    */
   public void setDefaultStyle(String styleAttributes) {
      _view.screen().setStyleAttributes(2, new StyleAttributes(styleAttributes));
   }

   /**
    * Returns a block of element lines, with their styles, as RTF; columns are 1-based and
    * endColumn is included.
    */
   public String rtf(int firstElement, int lastElement, int startColumn, int endColumn) {
      RTFWriter writer = new RTFWriter(_view,
         (lastElement - firstElement + 1) * (endColumn - startColumn + 1));
      for (int i = firstElement; i <= lastElement; i++) {
         if (i > firstElement) writer.newLine();
         writer.writeLine(_view.element(i), startColumn, endColumn);
      }
      writer.close();
      return writer.toString();
   }
}
