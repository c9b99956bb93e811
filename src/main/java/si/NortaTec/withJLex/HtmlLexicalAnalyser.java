package si.NortaTec.withJLex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeBuilder;

//-------------------------------------------------------------\\

////////////////////
// LEXICAL ANALYSER
////////////////////

/**
 * This class represents a Lexical analyser for html tags,
 * that transmits the recognised lexical elements to
 * its tree builder.
 */
class HtmlLexicalAnalyser {
  /* GENERATED CODE */

/////////////////////////////
// FIELD DEFINITIONS
/////////////////////////////

  HtmlTreeBuilder tb;

  /////////////////////////////
  // CONSTRUCTORS
  /////////////////////////////

  /**
   * Constructs an instance associated with an input stream to scan
   * and a parser that actions the scanner's recognised lexical elements.
   * @param is the input stream to scan
   * @param tb the parser that receives the actions signalled by the scanner 
   */
  public HtmlLexicalAnalyser( InputStream is, HtmlTreeBuilder tb)
  {
    // The stream constructor sets up the buffer and the reader first. The builder is attached
    // afterwards.
    this(is);
    this.tb= tb;
  }

  /**
   * Constructs an instance associated with an input stream to scan
   * and a parser that actions the scanner's recognised lexical elements.
   * @param r the input stream to scan
   * @param tb the parser that receives the actions signalled by the scanner 
   */
  public HtmlLexicalAnalyser( Reader r, HtmlTreeBuilder tb)
  {
    this(r);
    this.tb= tb;
  }

  /////////////////////////////
  // SCANNER FUNCTIONS
  /////////////////////////////

  /* GENERATED CODE */

  /**
   * Constructs an instance associated with a character stream.
   * @param r the character stream to scan
   */
  HtmlLexicalAnalyser(Reader r)
  {
    // The private constructor runs first, so the counters and the lexical state are reset before
    // the reader is attached.
    this();
    // A null reader is refused at construction with an Error, not an exception.
    if (null == r)
      throw new Error("Error: Bad input stream initializer.");
    yy_reader= new BufferedReader(r);
  }

  /**
   * Constructs an instance associated with an input bytestream.
   * @param i the input stream to scan
   */
  HtmlLexicalAnalyser(InputStream i)
  {
    this();
    if (null == i)
      throw new Error("Error: Bad input stream initializer.");
    // Without an explicit charset, InputStreamReader decodes bytes with the platform default.
    yy_reader= new BufferedReader(new InputStreamReader(i));
  }

  /*Scan buffer.*/
  private final int YY_BUFFER_SIZE= 512;

  /* Final States */
  private final int YY_F= -1;

  /* Error States */
  private final int YY_NO_STATE= -1;

  /* Not Accept */
  private final int YY_NOT_ACCEPT= 0;

  /* Starting State */
  private final int YY_START= 1;

  /* End of Input */
  private final int YY_END= 2;

  /* No Anchor */
  private final int YY_NO_ANCHOR= 4;

  /* Begining of Line */
  private final int YY_BOL= 256;

  /* End of File */
  private final int YY_EOF= 257;

  /* Reader to scan.*/
  private BufferedReader yy_reader;

  /* next read position in yy_buffer array. */
  private int yy_buffer_index;

  /* read chars in yy_buffer array. */
  private int yy_buffer_read;

  /* real start position of current token in yy_buffer. */
  private int yy_buffer_start;

  /* real end position of current token in yy_buffer. */
  private int yy_buffer_end;

  /* internal scan buffer.*/
  private char yy_buffer[]= new char[YY_BUFFER_SIZE];

  /* Are we on the beginning of a line? */
  private boolean yy_at_bol;

  /* number of characters consumed before the current token */
  private int yychar;
  /* current line number */
  private int yyline;

  /** starting lexical state for analysis.
    */
  private int yy_lexical_state;

  /** 
   * Constructs an instance of the scanner with an empty buffer,
   * at the beginning of a line and in the initial lexical state.
   */
  private HtmlLexicalAnalyser()
  {
    yy_buffer_read= 0;
    yy_buffer_start= 0;
    yy_buffer_end= 0;
    yychar= 0;
    yyline= 0;
    yy_at_bol= true;
    yy_lexical_state= YYINITIAL;
  }

  private boolean yy_eof_done= false;

  /**setLexicalState
   * changes the current lexical state for analysis
   * @param lexicalState the new lexical state code to choose
   */
  private void yybegin(int lexicalState)
  {
    // This only selects the start state for the next token. The token currently being matched is
    // unaffected.
    yy_lexical_state= lexicalState;
  }

  /* a character from the scanner input.*/
  private int yy_advance() throws IOException
  {
    int i;

    // Characters already buffered but unread are returned first, without touching the reader.
    if (yy_buffer_index < yy_buffer_read)
      return yy_buffer[yy_buffer_index++];

    // Before more is read, the current token from yy_buffer_start onward is moved to the front.
    // This keeps the token contiguous and reuses the space in front of it.
    if (0 != yy_buffer_start)
    {
      // slide the current token to the front of the buffer
      i= yy_buffer_start;
      int j= 0;

      while (i < yy_buffer_read)
        { yy_buffer[j]= yy_buffer[i];
          i++;
          j++;
        } // while

      // The token end shifts by the same amount. For example, with start 100 and 512 characters
      // read, 412 are kept at positions 0 to 411.
      yy_buffer_end= yy_buffer_end-yy_buffer_start;
      yy_buffer_start= 0;
      yy_buffer_read= j;
      yy_buffer_index= j;
      // read may return fewer characters than requested, and -1 means end of input.
      int next_read= yy_reader.read(yy_buffer,
                                    yy_buffer_read,
                                    yy_buffer.length-yy_buffer_read);
      if (-1 == next_read)
        return YY_EOF;
      yy_buffer_read= yy_buffer_read + next_read;
    };

    while (yy_buffer_index >= yy_buffer_read)
    {
      // The buffer doubles when it is full, before the read, so the requested range is never
      // empty. A token longer than the buffer is therefore kept whole.
      if (yy_buffer_index >= yy_buffer.length)
        yy_buffer= yy_double(yy_buffer);

      int next_read=
        yy_reader.read(yy_buffer,yy_buffer_read,
                                  yy_buffer.length-yy_buffer_read);
      if (-1 == next_read)
        return YY_EOF;
      yy_buffer_read= yy_buffer_read + next_read;
    }
    return yy_buffer[yy_buffer_index++];
  }

  /* this drops a trailing NL and/or CR from the end of the current token. */
  private void yy_move_end()
 { if ((yy_buffer_end > yy_buffer_start) && ('\n' == yy_buffer[yy_buffer_end-1]))
    yy_buffer_end--;
   // The \r test follows the \n removal, so a trailing \r\n pair is dropped as a whole.
   if ((yy_buffer_end > yy_buffer_start) && ('\r' == yy_buffer[yy_buffer_end-1]))
    yy_buffer_end--;
 }

  /* 'last read was CR' flag.*/
  private boolean yy_last_was_cr= false;

  /* this updates the line and character counts and starts a new token.
   * a "\r\n" combination counts as one line.
   */
  private void yy_mark_start()
    { int i;
      // Lines are counted over the text consumed since the last mark. A \n directly after \r is
      // not counted again, and the flag carries across calls, so a pair split between tokens still
      // counts once.
      for (i= yy_buffer_start; i < yy_buffer_index; i++)
       {
        if ('\n' == yy_buffer[i] && !yy_last_was_cr) 
          yyline++;
        if ('\r' == yy_buffer[i])
          { yyline++;
            yy_last_was_cr= true;
          } 
        else yy_last_was_cr= false;
       } // for

      // For example, start 10 and index 25 add 15 to yychar.
      yychar= yychar + yy_buffer_index - yy_buffer_start;
      yy_buffer_start= yy_buffer_index;
    } // yy_mark_start

  /* this marks the end of the longest match so far.*/
  private void yy_mark_end()
 {
  // This records the longest accepted match so far. The scanner falls back to it when no
  // transition is left.
  yy_buffer_end= yy_buffer_index;
 }

  /* this is used to reset input to the last marked position.
   */
  private void yy_to_mark()
    {
      // Characters read past the last accepted match are rewound, so they are scanned again as the
      // next token.
      yy_buffer_index= yy_buffer_end;
      // Whether the next token starts a line is decided by the last matched character.
      yy_at_bol= (yy_buffer_end > yy_buffer_start) &&
                  ( ('\r' == yy_buffer[yy_buffer_end-1]) ||
                    ('\n' == yy_buffer[yy_buffer_end-1]) ||
                    ('\u07ec' == yy_buffer[yy_buffer_end-1]) ||
                    ('\u07ed' == yy_buffer[yy_buffer_end-1]) );
    } // yy_to_mark

  /**
   * @return the currently matched text as a String.
   */
  private String yytext()
    { 
      // The text runs from yy_buffer_start up to yy_buffer_end and excludes characters read past
      // the match.
      return new String( yy_buffer, yy_buffer_start, yy_buffer_end - yy_buffer_start);
    }
  
  /**
   * @return the length of the matched text region.
   */
  private int yylength()
    {
      return yy_buffer_end - yy_buffer_start;
    }
  
  private char[] yy_double(char[] buf)
   {
    int i;
    char[] newbuf;
    // Capacity doubles, for example from 512 to 1024. Old characters keep their positions, so all
    // buffer indices stay valid.
    newbuf= new char[2*buf.length];
    for (i=0; i<buf.length; i++)
      {
        newbuf[i]= buf[i];
      }
    return newbuf;
   }

  /** code of the internal error message */
  private final int YY_E_INTERNAL          = 0;
  /** code of the unmatched input message */
  private final int YY_E_MATCH = 1;
  /* table to select the messages that a scanner signals by an internal error detection */
  private String yy_error_string[]=
    {
      "Error: Internal error.\n",
      "Error: Unmatched input.\n"
    };
       

  /**
   * Error reporting.
   * @param code the code for the error to report.
   * @param fatal whether the error is fatal or not
   */
  private void yy_error(int code,boolean fatal)
  {
     // Messages go to standard output, and only a fatal error stops the scan.
     System.out.print(yy_error_string[code]);
     System.out.flush();
     if (fatal) throw new Error("Fatal Error.\n");
  }


  /**unpackFromString
    * 
    * this function is used to create complex internal tables
    * for this lexer from packed strings of integers, where
    * "value:count" stands for count repetitions of value
    */


  private int[][] unpackFromString(int size1, int size2, String st)
  {
    int colonIndex= -1;
    String longsString;
    int rept= 0;
    int rundatum= 0;
    int[][] result= new int[size1][size2]; 

    // The table is filled row by row. Each comma-separated entry is either a value or a
    // value:count run, and a run can continue across row ends. For example, "15:3,1" gives 15, 15,
    // 15, 1.
    for (int i= 0; i < size1; i++)
      for (int j= 0; j < size2; j++)
      {
        // Pending repetitions of a run are used up before the next entry is parsed.
        if (0 != rept)
        {
          result[i][j]=rundatum;
          rept--;
          continue;
        };
        int commaIndex= st.indexOf(',');
        // The last entry has no comma, so the remaining string is taken whole.
        if (-1==commaIndex)
        {
          longsString= st;
        } else
        {
          longsString= st.substring(0,commaIndex);
          st= st.substring(commaIndex+1);
        };
        colonIndex= longsString.indexOf(':');
        if (-1==colonIndex)
        {
          result[i][j]=Integer.parseInt(longsString);
        }
        else
        {
          rept= Integer.parseInt(longsString.substring(colonIndex+1));
          rundatum= Integer.parseInt(longsString.substring(0,colonIndex));
          result[i][j]=rundatum;
          // One copy of the run is stored here, so the count drops by one now.
          rept--; 
        }
      };
      return result;
  } // unpackFromString

  /**
   * The following is output from the JLex tool,
   * this is where the tables from the input file are filled in
   */
  private int yy_acpt[]= {
    /* 0 */ YY_NOT_ACCEPT,
    /* 1 */ YY_NO_ANCHOR,
    /* 2 */ YY_NO_ANCHOR,
    /* 3 */ YY_NO_ANCHOR,
    /* 4 */ YY_NO_ANCHOR,
    /* 5 */ YY_NO_ANCHOR,
    /* 6 */ YY_NO_ANCHOR,
    /* 7 */ YY_NO_ANCHOR,
    /* 8 */ YY_NO_ANCHOR,
    /* 9 */ YY_NO_ANCHOR,
    /* 10 */ YY_NO_ANCHOR,
    /* 11 */ YY_NO_ANCHOR,
    /* 12 */ YY_NO_ANCHOR,
    /* 13 */ YY_NO_ANCHOR,
    /* 14 */ YY_NOT_ACCEPT,
    /* 15 */ YY_NO_ANCHOR,
    /* 16 */ YY_NOT_ACCEPT,
    /* 17 */ YY_NOT_ACCEPT,
    /* 18 */ YY_NOT_ACCEPT,
    /* 19 */ YY_NOT_ACCEPT,
    /* 20 */ YY_NOT_ACCEPT,
    /* 21 */ YY_NOT_ACCEPT,
    /* 22 */ YY_NOT_ACCEPT,
    /* 23 */ YY_NOT_ACCEPT,
    /* 24 */ YY_NOT_ACCEPT,
    /* 25 */ YY_NOT_ACCEPT,
    /* 26 */ YY_NOT_ACCEPT,
    /* 27 */ YY_NOT_ACCEPT,
    /* 28 */ YY_NOT_ACCEPT,
    /* 29 */ YY_NOT_ACCEPT
  };

  /**
   * The map has 258 columns so that YY_BOL (256) and YY_EOF (257) each have a column. Every new
   * analyser unpacks its tables again in these field initialisers.
   */
  private int yy_cmap[]= unpackFromString(1,258,
"15:9,1:2,15:2,16,15:18,1,3,17,15:4,18,15:5,4,15,13:11,15:2,2,14,5,15:2,13:2,8,6,12,13:9,7,11,13:3,9,13:4,10,13,15:4,13,15,13:26,15:133,0:2"
)[0];

  /**
   * This maps each state to its row in yy_nxt, so several states can share a row.
   */
  private int yy_rmap[]= unpackFromString(1,30,
"0,1,2,3,4,1:4,5,1,6,1:2,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22"
)[0];

  /**
   * The table is indexed by the row from yy_rmap and the character class from yy_cmap. A value of
   * -1 (YY_F) means no transition.
   */
  private int yy_nxt[][]= unpackFromString(23,19,
"1,2,3,2:16,-1:20,2,-1,2:16,-1:3,14,4,-1,4:8,-1:9,4,-1,4:8,-1:9,9,-1,9:8,-1:7,15:3,-1,15:11,28,29,-1:4,16,-1,17,-1:14,15:3,-1,15:11,-1:6,18,-1:21,19,-1:12,18:3,20,18:14,-1:8,21,-1:14,22,-1:23,23,-1:13,22,5,-1:23,24,-1:19,25,-1:19,26,-1:7,26:4,6,26:13,1,7,8:2,9,10,9:8,11,8,-1,8:2,-1,28:16,12,28,-1,29:17,13"
);

  /**
   * Scans the whole input, sending the recognised lexical elements
   * to the tree builder, and returns the tree it has built.
   */
  public HtmlTree scan()
     throws java.io.IOException
  { {
      // Scanning begins in the start state of the current lexical state.
      int yy_state= yy_state_dtrans[yy_lexical_state];
      int yy_next_state= YY_NO_STATE;
      int yy_last_accept_state= YY_NO_STATE; //if there's no accept state, there's no last one,
      boolean yy_initial= true;
      int yy_this_accept;

      yy_mark_start();

      // If the start state itself accepts, an empty match is marked as the fallback.
      yy_this_accept= yy_acpt[yy_state];
      if (YY_NOT_ACCEPT != yy_this_accept)
      { yy_last_accept_state= yy_state;
        yy_mark_end();
      }
      while (true)
      {
        int yy_input;
        // At the start of a token on a new line, the pseudo-character YY_BOL is fed first, and no
        // input is consumed.
        if (yy_initial && yy_at_bol)
          yy_input= YY_BOL;
        else
          yy_input= yy_advance();

        yy_next_state= YY_F;
        yy_next_state= yy_nxt[yy_rmap[yy_state]][yy_cmap[yy_input]];

        // End of input stops the scan only between tokens. Inside a token, EOF goes through the
        // table like any other input. The reader is closed before the builder receives addEof.
        if ( ((YY_EOF == yy_input) && (yy_initial)) )
        {
          /* only stop at the end of the file between tokens */
          yy_reader.close();
          tb.addEof();
          return tb.getTree();
        }
        // While a transition exists, scanning continues and every accepting state is recorded, so
        // the longest match wins.
        if (YY_F != yy_next_state)
        {
          yy_state= yy_next_state;
          yy_initial= false;
          yy_this_accept= yy_acpt[yy_state];
          if (YY_NOT_ACCEPT != yy_this_accept)
          { yy_last_accept_state= yy_state;
            yy_mark_end();
          }
        }
        else
        {
          // No accepting state was reached since the token began, so no prefix of this input forms
          // a token.
          if (YY_NO_STATE == yy_last_accept_state)
          { // this is some sort of matching error
              // This is thrown as an Error, so callers that catch only IOException do not see it.
              throw new Error("Lexical Error: Unmatched Input.");
          }
          else 
          { if (0 != (YY_END & yy_acpt[yy_last_accept_state]))
             yy_move_end();
            // The input goes back to the end of the longest match before the action runs.
            yy_to_mark();
            // Each accepting state has its action here. Text matched in states 1 and 7 or in
            // negative states is dropped without any action.
            switch (yy_last_accept_state)
            {
            case -15:
            case -14:
            case -13:
            case -12:
            case -11:
            case -10:
            case -9:
            case -8:
            case -7:
            case -6:
            case -5:
            case -4:
            case -3:
            case -2:
            case -1:
            case 1:
            case 7:
              break;
            case 2:
              { tb.addText(yytext());
              }
              break;
            case 3:
              { tb.addError(yytext());
              }
              break;
            // Tokens that follow are scanned in the TAG state. The first character of the match is
            // removed from the tag name.
            case 4:
              { yybegin(TAG); 
                  tb.addTagOpen(yytext().substring(1));
              }
              break;
            case 5:
              { 
                  // Four characters are removed in front and three at the end. For example, a
                  // 10-character match leaves characters 4 to 6.
                  tb.addComment(yytext().substring(4,yytext().length()-3));
              }
              break;
            // Two leading characters and one trailing character of the match are removed.
            case 6:
              { tb.addDocType(yytext().substring(2,yytext().length()-1));
              }
              break;
            case 8:
              { tb.addError(yytext());
              }
              break;
            case 9:
              { tb.addAttrName(yytext());
              }
              break;
            // Scanning returns to YYINITIAL, so text after the tag close is scanned outside the
            // tag.
            case 10:
              { yybegin(YYINITIAL);
                  tb.addTagClose();
              }
              break;
            // Only the first character is removed here, while cases 12 and 13 remove two in front
            // and one at the end.
            case 11:
              { tb.addAttrValue(yytext().substring(1));
              }
              break;
            case 12:
              { tb.addAttrValue(yytext().substring(2,yytext().length()-1));
              }
              break;
            case 13:
              { tb.addAttrValue(yytext().substring(2,yytext().length()-1)); // delete the quotes
              }
              break;
            case 15:
              { tb.addAttrValue(yytext().substring(1)); //delete the equals sign
              }
              break;
            // This is an accepting state with no action. It is reported, and scanning continues.
            default:
              yy_error(YY_E_INTERNAL,false);
              break;
            }
            // Everything resets for the next token, starting from the state of the lexical state,
            // which the action may just have changed.
            yy_initial= true;
            yy_state= yy_state_dtrans[yy_lexical_state];
            yy_next_state= YY_NO_STATE;
            yy_last_accept_state= YY_NO_STATE;
            yy_mark_start();
            yy_this_accept= yy_acpt[yy_state];
            if (YY_NOT_ACCEPT != yy_this_accept)
            {
              yy_last_accept_state= yy_state;
              yy_mark_end();
            }
          }
        }
      }
   }
  } // scan
  /**
   * These values index yy_state_dtrans, so tokens in the TAG state start in state 27.
   */
  private final int YYINITIAL= 0;
  private final int TAG= 1;
  private final int[] yy_state_dtrans= {
    0,
    27
  };
}
