package com.ibm.lpex.xsl;

import com.ibm.lpex.core.LpexCharStream;
import com.ibm.lpex.core.LpexView;

import java.io.IOException;

/**
 * Lexer for XSL: sets the style of each element
 */
class XslLexer
{
   // The state at an element's start; in a quoted value it is the quote character.
   private static final int TEXT = 0, TAG = 1, COMMENT = 2;

   private LpexCharStream stream;
   private LpexView view;
   // By element, the state at its start at the last parse.
   private int[] states;

   XslLexer(LpexCharStream charStream)
   {
      stream = charStream;
      view = stream.lpexView();
   }

   void totalParse()
   {
      states = new int[view.elements() + 2];
      parse(1, true);
   }

   void parse(int element)
   {
      if (states == null)
      {
         totalParse();
      }
      else
      {
         parse(element, false);
      }
   }

   /**
    * Styles elements from the one given, to the last or, unless all, to the first whose start
    * state stays as it was.
    */
   private void parse(int element, boolean all)
   {
      stream.setElement(element);
      try
      {
         while (true)
         {
            int state = style(element, states[element]);
            element++;
            if (!all && states[element] == state)
            {
               return;
            }
            states[element] = state;
         }
      }
      catch (IOException e)
      {
         // past the last element
      }
   }

   /**
    * Styles the element that the stream is at, and returns the state at its end.
    */
   private int style(int element, int state) throws IOException
   {
      StringBuffer line = new StringBuffer();
      for (char c = stream.readChar(); c != '\n'; c = stream.readChar())
      {
         line.append(c);
      }
      String text = line.toString();
      StringBuffer style = new StringBuffer();
      for (int i = 0; i < text.length(); i = style.length())
      {
         char c = text.charAt(i);
         if (state == COMMENT || state == '"' || state == '\'')
         {
            String end = state == COMMENT ? "-->" : String.valueOf((char) state);
            int at = text.indexOf(end, i);
            append(style, state == COMMENT ? 'c' : 'v',
                   at < 0 ? text.length() - i : at - i + end.length());
            if (at >= 0)
            {
               state = state == COMMENT ? TEXT : TAG;
            }
         }
         else if (c == ' ' || c == '\t')
         {
            style.append('_');
         }
         else if (state == TEXT && text.startsWith("<!--", i))
         {
            append(style, 'c', 4);
            state = COMMENT;
         }
         else if (state == TEXT && c == '<')
         {
            int delimiter = i + 1 < text.length() && "/?!".indexOf(text.charAt(i + 1)) >= 0 ? 2 : 1;
            int nameEnd = delimiter;
            while (i + nameEnd < text.length() && isNameChar(text.charAt(i + nameEnd)))
            {
               nameEnd++;
            }
            append(style, 'd', delimiter);
            append(style, text.startsWith("xsl:", i + delimiter) ? 'k' : 'u', nameEnd - delimiter);
            state = TAG;
         }
         else if (state == TEXT)
         {
            style.append('t');
         }
         else if (c == '>' || text.startsWith("/>", i) || text.startsWith("?>", i))
         {
            append(style, 'd', c == '>' ? 1 : 2);
            state = TEXT;
         }
         else if (c == '"' || c == '\'')
         {
            style.append('v');
            state = c;
         }
         else
         {
            style.append(c == '=' ? '=' : isNameChar(c) ? 'a' : 'e');
         }
      }
      view.setElementStyle(element, style.toString());
      return state;
   }

   private static boolean isNameChar(char c)
   {
      return Character.isLetterOrDigit(c) || "_-.:".indexOf(c) >= 0;
   }

   private static void append(StringBuffer style, char styleCharacter, int count)
   {
      for (int i = 0; i < count; i++)
      {
         style.append(styleCharacter);
      }
   }
}
