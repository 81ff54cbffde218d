package com.ibm.lpex.core;

import java.io.IOException;

/**
  * Reads the text of a view's elements a character at a time, each element followed by '\n'.
  */
public final class LpexCharStream {

   private LpexView _lpexView;
   private int _element = 1;
   private int _index;

   public LpexCharStream(LpexView lpexView) {
      _lpexView = lpexView;
   }

   public LpexView lpexView() {
      return _lpexView;
   }

   /**
    * Starts the next read at the first character of an element.
    */
   public void setElement(int element) {
      _element = element;
      _index = 0;
   }

   /**
    * Reads a character; past the last element it throws an IOException.
    */
   public char readChar() throws IOException {
      if (_element > _lpexView.elements()) throw new IOException("end of view");
      String text = _lpexView.elementText(_element);
      if (_index < text.length()) return text.charAt(_index++);
      _element++;
      _index = 0;
      return '\n';
   }
}
