/*
 * Exercises the linked-list map and list containers by deriving numbered maps and lists from one
 * another, printing each, then printing equality, length and search results for chosen ones.
 */
package si.belsanor;

import si.Lorvalor.List;
import si.Lorvalor.ListFactory;
import si.Lorvalor.ListFactoryLinkedList;
import si.Lorvalor.Map;
import si.Lorvalor.MapFactory;
import si.Lorvalor.MapFactoryLinkedList;

/**
 *  Testklasse fuer die Container-Klassen
 */
public class TestContainer
{
    public static void main (String[] args)
    { mapTest() ;
      listTest() ;
    }

    static void mapTest()
    { mf = new MapFactoryLinkedList() ;
      Map[] maps = new Map[12] ;
      maps[0] = mf.empty();
      maps[1] = maps[0].putAt("+++", "---");
      maps[2] = mf.one("abc", "xyz");
      maps[3] = maps[1].putAt("abc", "zzz");
      maps[4] = maps[3].putAt("333", "999");
      // Reassigns maps[3] after maps[4] was derived from its earlier value (+++=--- and abc=zzz,
      // plus 333=999); the new maps[3] starts from maps[1] and puts abc=yyy and 123=456.
      maps[3] = maps[1].putAt("abc", "yyy").putAt("123", "456");
      // Each operation is run with both maps as receiver, so the two orders can be compared in the
      // printout, the maps sharing keys +++ and abc.
      maps[5] = maps[3].extendedWith(maps[4]);
      maps[6] = maps[4].extendedWith(maps[3]);
      maps[7] = maps[3].restrictedWith(maps[4]);
      maps[8] = maps[4].restrictedWith(maps[3]);
      maps[9] = maps[3].restrictedBy(maps[4]);
      maps[10] = maps[4].restrictedBy(maps[3]);
      maps[11] = mf.one("abc", "xyz");
      System.out.println("\nMap Test:\n");
      for (int i = 0; i < maps.length; i++)
        System.out.println("m" + i + " = " + maps[i]);
      System.out.println(maps[0] + " == " + maps[0] + " : " 
          + maps[0].equals(maps[0]));
      System.out.println(maps[2] + " == " + maps[11] + " : " 
          + maps[2].equals(maps[11]));
      // maps[3] and maps[4] differ in their keys and in the abc value.
      System.out.println(maps[3] + " == " + maps[4] + " : " 
          + maps[3].equals(maps[4]));
      return ;
    }

  static MapFactory mf ;

  static ListFactory lf ;

    static void listTest()
    { lf = new ListFactoryLinkedList() ;
      List[] lists = new List[12] ;
      lists[0] = lf.empty() ;
      lists[1] = lf.one("abc") ;
      lists[2] = lists[0].prepend("xyz");
      lists[3] = lists[2].append("123") ;
      lists[4] = lists[3].putAt(1, "+++") ;
      // Index 42 is far beyond the few elements of lists[4], exercising putAt outside the list's
      // range.
      lists[5] = lists[4].putAt(42, "---") ;
      lists[6] = lists[5].insertAt(2, "!!!") ;
      // Concatenates lists[5] with itself, so the remove and reverse below act on a list holding
      // each element twice.
      lists[7] = lists[5].concat(lists[5]) ;
      lists[8] = lists[7].remove(2) ;
      lists[9] = lists[8].front() ;
      lists[10] = lists[7].reverse() ;
      lists[11] = lf.fromArray(new String[]{"emil","egon","theo","else"}) ;
      System.out.println("\nList Test:\n");
      for (int i = 0; i < lists.length; i++)
        System.out.println("l" + i + " = " + lists[i]);
      System.out.println(lists[9] + " == " + lists[9] + " : " 
          + lists[9].equals(lists[9]));
      // lists[9] is the front of lists[8], so this compares a list with the one it was derived
      // from.
      System.out.println(lists[9] + " == " + lists[8] + " : " 
          + lists[9].equals(lists[8]));
      System.out.println("len " + lists[0] + " : " + lists[0].len()) ;
      System.out.println("len " + lists[9] + " : " + lists[9].len()) ;
      System.out.println("search +++ in " + lists[9] + " : " 
          + lists[9].search("+++")) ;
      // Searches for a string that none of the lists built here contains.
      System.out.println("search +-+ in " + lists[9] + " : " 
          + lists[9].search("+-+")) ;
      return ;
    }
}
