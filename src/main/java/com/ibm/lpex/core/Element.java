package com.ibm.lpex.core;

/**
  * One line of the document.
  */
final class Element {

   private String _text;
   // elements are made by their one view
   private ElementView _elementView = new ElementView();

   Element(String text) {
      _text = text;
   }

   String text() {
      return _text;
   }

   void setText(String text) {
      _text = text;
   }

   /**
    * Returns what the view keeps of this element.
    */
   ElementView elementView(View view) {
      return _elementView;
   }
}
