package com.ibm.lpex.core;

import java.util.ResourceBundle;

/**
  * The base of a document parser, which sets the styles of a view's elements.
  */
public abstract class LpexCommonParser {

   protected LpexView view;

   protected LpexCommonParser(LpexView lpexView) {
      view = lpexView;
   }

   /**
    * Returns the parser's profile.
    */
   public abstract ResourceBundle getProfile();

   /**
    * Returns the value of a key in the profile, or null where it has none.
    */
   public String getProperty(String key) {
      ResourceBundle profile = getProfile();
      return profile.containsKey(key) ? profile.getString(key) : null;
   }

   /**
    * Gives each of the style characters the attributes "fr fg fb br bg bb".
    */
   public void setStyle(String styleCharacters, String styleAttributes) {
      StyleAttributes attributes = new StyleAttributes(styleAttributes);
      for (int i = 0; i < styleCharacters.length(); i++)
         view._view.styleAttributesList().set(styleCharacters.charAt(i), attributes);
   }
}
