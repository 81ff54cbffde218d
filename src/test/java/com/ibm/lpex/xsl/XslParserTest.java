/*
 * Checks the style strings the XSL parser gives each element after a whole parse, after re-parses
 * from an edited element, and with token highlighting turned off.
 */
package com.ibm.lpex.xsl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.lpex.core.LpexView;

import org.junit.Test;

public class XslParserTest
{
   /**
    * One style per element: the quote opened in element 2 runs on into element 3, and the comment
    * opened in element 4 closes in element 5.
    */
   private static final String[] STYLES =
   {
      "dkkkkkk_aaaa=vvvvvvvvvvd",
      "du_a=vv",
      "vv_e_dt_ttttttddud",
      "cccccc",
      "ccc",
      "ddkkkkkkd"
   };

   private LpexView view = new LpexView("<xsl:if test=\"a &lt; b\">\n<p c='x\ny' & >t &amp;u</p>\n"
                                        + "<!-- c\n-->\n</xsl:if>\n");
   private XslParser parser = new XslParser(view);

   private String[] styles()
   {
      String[] styles = new String[view.elements()];
      for (int i = 0; i < styles.length; i++)
      {
         styles[i] = view.elementStyle(i + 1);
      }
      return styles;
   }

   @Test
   public void parseAllStylesTokens()
   {
      parser.parseAll();
      assertArrayEquals(STYLES, styles());
   }

   @Test
   public void parseElementRestylesWhileTheStateChanges()
   {
      // the first parse is a total one
      parser.parseElement(1);
      assertArrayEquals(STYLES, styles());

      String text = view.elementText(1);
      view.setElementText(1, "<!--");
      parser.parseElement(1);
      // Opening a comment in element 1 turns the following elements into comment up to the "-->"
      // of element 5, and element 6 keeps its style.
      assertArrayEquals(new String[] {"cccc", "ccccccc", "cccccccccccccccccc", "cccccc", "ccc",
                                      STYLES[5]}, styles());

      view.setElementText(1, text);
      parser.parseElement(1);
      assertArrayEquals(STYLES, styles());
   }

   @Test
   public void tokenHighlightOffGivesOneStyle()
   {
      LpexView view = new LpexView("<a b=\"c\"/>");
      XslParser parser = new XslParser(view);
      parser.parseAll();
      parser.setStyleAttributes(false);
      // The text is exactly 10 characters long, so it forms one black run with no padding.
      String rtf = view.rtf(1, 1, 1, 10);
      assertTrue(rtf.contains("{\\colortbl\\red0\\green0\\blue0;\\red255\\green255\\blue255;}"));
      assertTrue(rtf.endsWith(" {\\cf0 <a b=\"c\"/>}\n}}\0"));
   }
}
