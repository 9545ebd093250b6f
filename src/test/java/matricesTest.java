import static org.junit.Assert.*;

import javax.swing.JTextArea;

import org.junit.Test;

public class matricesTest
{
 // Job 1: 2x+3y=1, 4x-y=5, solved and written as main does.
 @Test
 public void resoutUnSysteme()
 {
  matrices.frac[][] fr1 = matrices.transforme2(new int[][] {{2, 3}, {4, -1}});
  matrices.frac[] fr2 = matrices.transforme1(new int[] {1, 5});
  assertFalse(matrices.egal(matrices.determinant(fr1), matrices.zero));
  JTextArea t = new JTextArea();
  matrices.ecrirematricefraction(matrices.systeme(fr1, fr2), t);
  matrices.ecrirefraction(matrices.determinant(fr1), t);
  matrices.ecrirematricefraction(matrices.inverse(fr1), t);
  assertEquals("8/7     \n-3/7     \n  -14  1/14    3/14     \n2/7    -1/7     \n", t.getText());
  // Two-digit coefficients: the sums of fractions over 82785 need more than an int.
  t = new JTextArea();
  matrices.ecrirematricefraction(matrices.systeme(matrices.transforme2(new int[][] {{47, -45, -29}, {27, 10, -17}, {-5, 0, -46}}), matrices.transforme1(new int[] {-9, -20, 14})), t);
  assertEquals("-12062/16557     \n-34421/82785     \n-3728/16557     \n", t.getText());
 }

 // Job 2: dependent rows are caught by main's test on the determinant.
 @Test
 public void determinantNulSansSolutionUnique()
 {
  matrices.frac[][] fr1 = matrices.transforme2(new int[][] {{1, 2}, {2, 4}});
  assertTrue(matrices.egal(matrices.determinant(fr1), matrices.zero));
 }

 // One unknown: 2x=4, whose cofactor is the determinant of a 0x0 matrix.
 @Test
 public void resoutUneInconnue()
 {
  matrices.frac[][] fr1 = matrices.transforme2(new int[][] {{2}});
  JTextArea t = new JTextArea();
  matrices.ecrirematricefraction(matrices.systeme(fr1, matrices.transforme1(new int[] {4})), t);
  matrices.ecrirematricefraction(matrices.inverse(fr1), t);
  assertEquals("  2       \n1/2     \n", t.getText());
 }

 @Test
 public void fractionsSimplifieesEtDivisionParZero()
 {
  matrices.frac f = matrices.simplifie(new matrices.frac(6, -4));
  assertEquals(-3, f.num);
  assertEquals(2, f.den);
  assertEquals(0, matrices.div(matrices.un, matrices.zero).den);
 }

 @Test
 public void ecritureDesFractions()
 {
  JTextArea t = new JTextArea();
  matrices.ecrirefraction(new matrices.frac(4, 2), t);
  matrices.ecrirefraction(new matrices.frac(2, 4), t);
  matrices.ecrirefraction(new matrices.frac(1, 0), t);
  assertEquals("  2  1/2la fraction n'est pas définie", t.getText());
 }
}
