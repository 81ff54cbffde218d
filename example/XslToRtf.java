/*
 * Reads the file named by the first argument as UTF-8, styles it with the XSL parser and prints
 * all of its elements as RTF.
 */
import com.ibm.lpex.core.LpexView;
import com.ibm.lpex.xsl.XslParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
  * Highlights an XSL file and prints it as RTF.
  */
public class XslToRtf {

   public static void main(String[] args) throws Exception {
      LpexView view = new LpexView(
         new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8));
      new XslParser(view).parseAll();
      // The length of the widest element, so that the end column reaches every character.
      int width = 0;
      for (int i = 1; i <= view.elements(); i++)
         width = Math.max(width, view.elementText(i).length());
      System.out.print(view.rtf(1, view.elements(), 1, width));
   }
}
