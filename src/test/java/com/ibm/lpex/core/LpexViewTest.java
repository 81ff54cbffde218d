/*
 * Checks the RTF of a two-line view styled by the XSL parser: its color table, its escaping and
 * its colored runs, first on the default white background and then on a black one.
 */
package com.ibm.lpex.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.lpex.xsl.XslParser;

import java.util.regex.Pattern;
import org.junit.Test;

public class LpexViewTest {

   private static String rtf(LpexView view) {
      new XslParser(view).parseAll();
      // The first line has 16 characters, so column 17 adds one blank after it and pads "x" with
      // 16 spaces.
      return view.rtf(1, 2, 1, 17);
   }

   @Test
   public void rtfWritesColoredRuns() {
      String rtf = rtf(new LpexView("<xsl:if a=\"{\\}\">\nx\n"));
      assertTrue(rtf.contains("{\\colortbl\\red0\\green0\\blue0;\\red255\\green255\\blue255;" +
         "\\red0\\green0\\blue255;\\red0\\green0\\blue128;\\red128\\green0\\blue128;}"));
      // The braces and the backslash inside the quoted value come out escaped.
      assertTrue(rtf.endsWith(" {\\cf2 <xsl:if}{\\cf0  }{\\cf3 a}{\\cf0 =}{\\cf4 \"\\{\\\\\\}\"}" +
         "{\\cf2 >}{\\cf0  }\n\\par {\\cf0 x                }\n}}\0"));
   }

   @Test
   public void rtfOnBlackBackgroundHighlightsEveryRun() {
      LpexView view = new LpexView("<xsl:if a=\"{\\}\">\nx\n");
      view.setDefaultStyle("255 255 255 0 0 0");
      String rtf = rtf(view);
      assertTrue(rtf.contains("{\\colortbl\\red255\\green255\\blue255;\\red0\\green0\\blue0;"));
      assertTrue(rtf.contains("{\\cf2\\highlight1 <xsl:if}"));
      // No run may set a color without also setting a highlight.
      assertFalse(Pattern.compile("\\{\\\\cf\\d+ ").matcher(rtf).find());
   }
}
