package com.ibm.lpex.core;

import java.awt.Toolkit;
import java.util.Vector;

/**
  * Writes the text of element lines, with their styles, as RTF.
  */
final class RTFWriter {       
   
   private View _view;
   private StringBuffer _buffer;
   private boolean _isClosed;
   private Vector _colorTable;
   private StyleAttributes _defaultStyle;  
   private boolean _defaultWhiteBackground;       
   private final int DEFAULT_FOREGROUND = 0;
   private final int DEFAULT_BACKGROUND = 1;
   private String _eol;
   
   /**
    * Constructs an RTF writer.
    *
    * @param   view          view
    * @param   bufferSize    initial size of buffer
    */
   RTFWriter(View view, int bufferSize) {
      _view = view;
      // Leaves an extra third for RTF markup, e.g. 300 gives an initial capacity of 400.
      _buffer = new StringBuffer(bufferSize + bufferSize/3);
      _colorTable = new Vector();      
      _defaultStyle = _view.screen().styleAttributes(2);
      _defaultWhiteBackground = _defaultStyle.backgroundColor().isWhite();
      // Index 0 is always the default foreground and index 1 the default background, matching
      // DEFAULT_FOREGROUND and DEFAULT_BACKGROUND.
      _colorTable.addElement(_defaultStyle.foregroundColor());      
      _colorTable.addElement(_defaultStyle.backgroundColor());      
      _eol = System.getProperty("line.separator");
   }
   
   /**
    * Writes a line to the buffer.
    *
    * @param   element       line element
    * @param   startColumn   start column
    * @param   endColumn     end column
    */
   void writeLine(Element element, int startColumn, int endColumn) {
      
      if (_isClosed || element == null) return;
      if (startColumn < 1) startColumn = 1;

      StyleAttributesList styles = _view.styleAttributesList();

      String text = element.text();
      int textLength = text.length();
      ElementView ev = element.elementView(_view);
      String styleIndex = ev != null ? _view.markList().style(element, ev.style()) : null;
      if (styleIndex == null) styleIndex = "";
      int indexLength = styleIndex.length();

      // Columns are 1-based and endColumn is included. Columns 2..4 are indices 1..3.
      int index = startColumn - 1;
      while (index < endColumn) {
         StyleAttributes attributes = null;
         if (indexLength > index) attributes = styles.find(styleIndex.charAt(index));
         if (attributes == null) attributes = _defaultStyle;

         int len = 1;
         // Adjacent columns with equal attributes share one "{\cf...}" group. Columns past the end
         // of the style string use the default style.
         while (index + len < endColumn) {
            StyleAttributes attr2 = null;
            if (indexLength > index + len) attr2 = styles.find(styleIndex.charAt(index + len));
            if (attr2 == null) attr2 = _defaultStyle;
            if (!attributes.equals(attr2)) break;
            len++;
         }

         String inputChars;
         // Pads past the end of the text, e.g. text length 5 for columns 1..8 gives the text plus
         // 3 blanks.
         if (index + len > textLength) { // pad with blanks if needed
            if (index < textLength) inputChars = text.substring(index);
            else inputChars = "";
            StringBuffer outputChars = new StringBuffer(inputChars);
            int needed = len - inputChars.length();
            while (needed > 0) {
               outputChars.append(' ');
               needed--;
            }
            inputChars = outputChars.toString();
         }
         else inputChars = text.substring(index, index + len);

         write("{\\cf");
         write(getColorIndex(attributes.foregroundColor(), DEFAULT_FOREGROUND));        
         // only write \highlight if background color is non-white, or
         // default white background has changed
         int backIndex = getColorIndex(attributes.backgroundColor(), DEFAULT_BACKGROUND);      
         // A white default background needs no "\highlight"; any other default background is
         // written for every run.
         if (!_defaultWhiteBackground || backIndex != DEFAULT_BACKGROUND) {
            write("\\highlight");
            write(backIndex);           
         }
         write(" ");
         writeText(inputChars);
         write("}");
         index += len;
      }
   }
   
   /**
    * Inserts a newline character in the buffer.
    */
   void newLine() {
      if (!_isClosed) {
         // The separator only breaks the RTF source; "\par" is what makes the paragraph break.
         writeText(_eol);
         write("\\par ");
      }
   }
   
   /**
    * Closes this RTF writer, and appends the terminated buffer.
    */
   void close() {
      // Only the first call does anything. After it, writeLine() and newLine() do nothing, so the
      // buffer ends with the terminator.
      if (_isClosed) return;
      // write the header
      writeHeader();
      // write terminating characters
      write("\n}}\0");
      _isClosed = true;
   }
   
   /**
    * Looks up the color index in the color table.
    * If the color is not found, it is added at the end of the color table.
    */
   private int getColorIndex(Color color, int defaultIndex) {
      if (color == null) 
         return defaultIndex;        
      // Colors already in the table keep their index. New ones are appended, so indices already
      // written stay valid.
      int colorIndex = _colorTable.indexOf(color);
      if (colorIndex == -1) {
         colorIndex = _colorTable.size();
         _colorTable.addElement(color);
      }
      return colorIndex;
   }
   
   /**
    * Writes characters to the buffer.
    */
   private void writeText(String text) {
      int length = text.length();
      for (int i = 0; i < length; i++) {
         char ch = text.charAt(i);
         // Braces and backslashes are RTF syntax, so they are escaped with a backslash.
         if (ch == '}' || ch == '{' || ch == '\\') write("\\");
         write(ch);
      }
   }
   
   /**
    * Writes a string to the buffer.
    */
   private void write(String value) {
      _buffer.append(value);
   }
   
   /**
    * Writes an integer to the buffer.
    */
   private void write(int value) {
      _buffer.append(value);
   }
   
   /**
    * Writes a character to the buffer.
    */
   private void write(char value) {
      _buffer.append(value);
   }
   
   /**
    * Inserts a string in the buffer.
    */
   private void write(String value, int offset) {
      _buffer.insert(offset, value);
   }
   
   /**
    * Writes an RTF header.
    */
   private void writeHeader() {
      // initialize our font and color tables
      StringBuffer headerBuffer = new StringBuffer(192);
      headerBuffer.append("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0\\fnil");
      String encoding = System.getProperty("file.encoding");    
      // For "Cp1252" this writes "\cpg1252".
      if (encoding.startsWith("Cp") || encoding.startsWith("MS")) {
         headerBuffer.append("\\cpg");
         headerBuffer.append(encoding.substring(2));
      }
      headerBuffer.append(" ");
      java.awt.Font font = _view.screen().currentFont();
      headerBuffer.append(font.getName());
      headerBuffer.append(";}}\n{\\colortbl");
      for (int i = 0; i < _colorTable.size(); i++) {               
         java.awt.Color color = (Color) _colorTable.elementAt(i);      
         headerBuffer.append("\\red");
         headerBuffer.append(color.getRed());
         headerBuffer.append("\\green");
         headerBuffer.append(color.getGreen());
         headerBuffer.append("\\blue");
         headerBuffer.append(color.getBlue());
         headerBuffer.append(";");
      }
      headerBuffer.append("}\n{\\f0\\fs");
      // \fs takes half points; on platform 1 the font size is used as is,
      // elsewhere it is converted from pixels to points
      int fontSize = font.getSize();
      if (LpexUtilities.getPlatform() != 1)
         fontSize = Math.round((float) (fontSize * 72) / Toolkit.getDefaultToolkit().getScreenResolution());
      headerBuffer.append(fontSize * 2);
      headerBuffer.append(" ");
      
      // insert the header at the beginning
      write(headerBuffer.toString(), 0);
   }
   
   /**
    * Returns an RTF representation of the element lines.
    */
   public String toString() {
      return _buffer.toString();
   }

}
