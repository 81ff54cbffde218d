package com.ibm.lpex.core;

/**
  * Utilities.
  */
final class LpexUtilities {

   /**
    * Returns 1 on Windows, 0 elsewhere.
    */
   static int getPlatform() {
      return System.getProperty("os.name").startsWith("Windows") ? 1 : 0;
   }
}
