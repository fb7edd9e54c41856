// Stand-in for the options type of the SDK that hands DataCollectionConfigStorage its options;
// nothing of it is called here.
package b.c.b.i;

public class c_2 {
}
