package com.ibm.lpex.core;

/**
  * A view whose elements are the lines of a text.
  */
final class View {

   private Element[] _elements;
   private Screen _screen = new Screen();
   private StyleAttributesList _styleAttributesList = new StyleAttributesList();
   private MarkList _markList = new MarkList();

   /**
    * Constructs a view, one element per line; a text that ends with a newline has no empty last
    * element.
    */
   View(String text) {
      String[] lines = text.split("\r?\n", -1);
      _elements = new Element[text.endsWith("\n") ? lines.length - 1 : lines.length];
      for (int i = 0; i < _elements.length; i++) _elements[i] = new Element(lines[i]);
   }

   int elements() {
      return _elements.length;
   }

   /**
    * Returns an element, 1-based.
    */
   Element element(int element) {
      return _elements[element - 1];
   }

   Screen screen() {
      return _screen;
   }

   StyleAttributesList styleAttributesList() {
      return _styleAttributesList;
   }

   MarkList markList() {
      return _markList;
   }
}
