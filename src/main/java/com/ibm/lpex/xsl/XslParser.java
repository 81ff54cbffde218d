package com.ibm.lpex.xsl;

import com.ibm.lpex.core.LpexCharStream;
import com.ibm.lpex.core.LpexCommonParser;
import com.ibm.lpex.core.LpexPaletteAttributes;
import com.ibm.lpex.core.LpexView;

import java.util.ResourceBundle;

/**
 * Parser for XSL
 */
public class XslParser extends LpexCommonParser
{
   private LpexCharStream stream;
   private XslLexer lexer;

   public XslParser(LpexView lpexView)
   {
      super(lpexView);
      
      // Runs before the stream and lexer exist, so it may only touch styles and properties. It
      // relies on the view that super has already set.
      initializeParser();

      // Set up the char stream and the lexer.
      stream = new LpexCharStream(view);

      lexer = new XslLexer(stream);
   }
   
   /**
    * Tells the parser to parse all elements.
    */
   public void parseAll()
   {
      lexer.totalParse();
   }

   /**
    * Tells the parser to reparse the element specified.
    */
   public void parseElement(int elementToReparse)
   {
      lexer.parse(elementToReparse);
   }

   /**
    * The Profile resource bundle of this parser.
    */
   private static ResourceBundle resource =
      ResourceBundle.getBundle("com.ibm.lpex.xsl.Profile");
   /**
    * Loaded once per class and shared by every parser instance.
    */
   public ResourceBundle getProfile()
   {
      return resource;
   }

   /**
    * Get the parser's language.
    * @return this parser's language
    */
   public String getLanguage()
   {
      return "XSL";
   }

   /**
    * Initialize the parser's styles.
    */
   private void initializeParser()
   {
      // if tokenHighlight is defined and set to "off", do not treat
      // tokens as separate entities, but as a string of characters
      String tokenHighlight = getProperty("tokenHighlight");
      // A missing property counts as on, and only the exact value "off" turns token highlighting
      // off.
      boolean highlightTokens = (tokenHighlight == null) || !tokenHighlight.equals("off");

      setStyleAttributes(highlightTokens);
   }

   /**
    * Set the styles for this parser.
    */
   public void setStyleAttributes(boolean highlightTokens)
   {
      String background = LpexPaletteAttributes.background(view);
      String stringStyle = LpexPaletteAttributes.convert("0 0 0 255 255 255", "255 255 255",
                                                       background);
         
      if (highlightTokens)
      {
         setStyle("_t=u", stringStyle);
         setStyle("kd", LpexPaletteAttributes.convert("0 0 255 255 255 255", "255 255 255",
                                                      background));
         setStyle("a", LpexPaletteAttributes.convert("0 0 128 255 255 255", "255 255 255",
                                                      background));
         setStyle("v", LpexPaletteAttributes.convert("128 0 128 255 255 255", "255 255 255",
                                                      background));
         setStyle("c", LpexPaletteAttributes.convert("0 128 128 255 255 255", "255 255 255",
                                                      background));
         setStyle("e", LpexPaletteAttributes.convert("255 255 255 255 0 0", "255 255 255",
                                                      background));
      }
      else
      {
         // With highlighting off, every style character that the on branch assigns separately gets
         // the one string style, so all text looks the same.
         setStyle("_t=ukdavce", stringStyle);
      }
   }

  /**
    * Returns the style characters that represent comments.
    */
   public String getCommentStyleCharacters()
   {
      // Must match the character given the comment style in setStyleAttributes.
      return "c";
   }
}
