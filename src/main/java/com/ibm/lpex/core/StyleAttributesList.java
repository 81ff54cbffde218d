package com.ibm.lpex.core;

import java.util.Hashtable;

/**
  * A view's style attributes by style character.
  */
final class StyleAttributesList {

   private Hashtable _list = new Hashtable();

   /**
    * Returns the attributes of a style character, or null where it has none.
    */
   StyleAttributes find(char styleCharacter) {
      return (StyleAttributes) _list.get(styleCharacter);
   }

   void set(char styleCharacter, StyleAttributes attributes) {
      _list.put(styleCharacter, attributes);
   }
}
