/*
 * Reads a square system of linear equations with integer coefficients through input dialogs,
 * solves it exactly with fractions of longs, and shows the result in a scrolling text window. Each
 * matrix entry becomes a frac, and the add, soust, mult and div helpers reduce operands and
 * results with pgcd. The determinant is found by cofactor expansion, the inverse as the transposed
 * cofactor matrix scaled by one over the determinant, and the solution as that inverse times the
 * right-hand side taken as a column. Output is appended to one JTextArea, which afficher then puts
 * in a frame.
 */
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class matrices
{
/**
 * A numerator and denominator kept as given, not reduced. A denominator of 0 marks an undefined
 * value: div and inv return 0/0, and estdefinie tests for it.
 */
static class frac
 {
  long num;
  long den;
 public frac()
 {num=0;den=0;}
 public frac(long n,long l)
 {num=n;den=l;}
 }
 static frac[][] enlever(int i,int j, frac[][] tab)
 {//renvoie la matrice de taille (n-1)*(n-1)
  //obtenue en retirant la i-ème ligne et la j-ème colonne de tab
 frac[][] t= new frac[tab.length-1][tab.length -1];
 // The four loop pairs copy the blocks above-left, above-right, below-left and below-right of the
 // removed cross, shifting indices past i or j down by one; removing (0,1) from a 3x3 puts
 // tab[1][2] at t[0][1].
 for(int k=0;k<i;k++)
 {for(int l=0;l<j;l++){t[k][l]=tab[k][l];}}
 for(int k=0;k<i;k++)
 {for(int l=j+1;l<tab.length;l++){t[k][l-1]=tab[k][l];}}
 for(int k=i+1;k<tab.length;k++)
 {for(int l=0;l<j;l++){t[k-1][l]=tab[k][l];}}
 for(int k=i+1;k<tab.length;k++)
 {for(int l=j+1;l<tab.length;l++){t[k-1][l-1]=tab[k][l];}}
 return t;
}


 /**
  * Laplace expansion along the first row with signs +, -, +, ... from Math.pow(-1,i), so cost
  * grows as n!. A 1x1 matrix returns its own entry, and a 0x0 matrix returns one,
  * the empty product.
  */
 static frac determinant(frac[][] tab)
 {
  frac x=zero;
  if (tab.length==0){return un;}
  if (tab.length==1){return tab[0][0];}
  for(int i=0;i<tab.length;i++)
  {
    // Math.pow gives the double 1.0 or -1.0, cast to build the sign fraction for column i.
    frac f=new frac((int) Math.pow(-1,i),1);
    x=add(x,mult(mult(f,tab[0][i]),determinant(enlever(0,i,tab))));
  }
  return x;
  } 

/**
 * Entry (i,j) is (-1)^(i+j) times the determinant of the minor without row i and column j;
 * transposing this gives the adjugate used by inverse.
 */
static frac[][] comatrice(frac[][] tab)
 {
  frac[][] t=new frac[tab.length][tab.length];
  for(int i=0;i<tab.length;i++)
  {for(int j=0;j<tab.length;j++)
    {frac f=new frac((int) Math.pow(-1,i+j),1);
     t[i][j]=mult(f,determinant(enlever(i,j,tab)));}
  }
 return t;
}

static frac[][] transposee(frac[][] tab)
 {
  frac[][] t=new frac[tab.length][tab.length];
  for(int i=0;i<tab.length;i++)
  {for(int j=0;j<tab.length;j++){t[j][i]=tab[i][j];}}
 return t;
}

static frac[][] multiplie(frac x,frac[][] tab)
 {
  frac[][] t=new frac[tab.length][tab.length];
  for(int i=0;i<tab.length;i++)
  {for(int j=0;j<tab.length;j++)
    {t[i][j]=mult(x,tab[i][j]);} }
 return t;
}
  
/**
 * Computes (1/det) times the transpose of the cofactor matrix; the other branch returns an n x n
 * array whose entries are all null.
 */
static frac[][] inverse(frac[][] tab)
 {
  if (determinant(tab)!=zero)
    {frac[][] t =multiplie(div(un,determinant(tab)),transposee(comatrice(tab)));
    return t;}
 return new frac[tab.length][tab.length];
}
 
static frac[][] multi(frac[][] f1,frac[][] f2)
 {
  // The result has f1's rows and f2's columns; the inner sum runs over f1[0].length, so f2 needs
  // that many rows.
  frac[][] t=new frac[f1.length][f2[0].length];
  for(int i=0;i<f1.length;i++)
  {for(int j=0;j<f2[0].length;j++)
    {frac f=zero;
     for(int k=0;k<f1[0].length;k++)
        {f=add(mult(f1[i][k],f2[k][j]),f);	}
    t[i][j]=f;
    }
  }
 return t;
}

static frac[][] systeme(frac[][] tab,frac[] f)
 {
  // The right-hand side becomes an n x 1 column so multi can apply the inverse, giving one
  // solution per row.
  frac[][] f1 =new frac[f.length][1];
  for(int i=0;i<f.length;i++){f1[i][0]=f[i];}
 return multi(inverse(tab),f1);}

static frac zero =new frac(0,1);
static frac un =new frac(1,1);
static boolean egal(frac f,frac g)
 {
  // Cross-multiplication compares values without reducing, so 1/2 and 2/4 match because 1*4 equals
  // 2*2.
  if (f.num*g.den==f.den*g.num) {return true;}
  return false;
 }

static long max(long a,long b)
 {
  if (a>=b){return a;}
  return b;
}
static long pgcd(long a,long b) //calcule le p.g.c.d de a et de b positifs
 {
  // With either argument 0 it returns the absolute value of the other, so pgcd(0,0) is 0. Example:
  // pgcd(12,-8) goes to pgcd(-8,4), then pgcd(4,0), giving 4.
  if (a==0||b==0){ return max(Math.abs(a),Math.abs(b));}
  return pgcd(b,a%b);
}
static frac enleversigneden(frac f)
 {
  if (f.den<0){f.num=-f.num;f.den=-f.den;}
  return f;
 }

static frac simplifie(frac f)
 {
  // Example: 6/-4 has gcd 2, giving 3/-2, which enleversigneden turns into -3/2. A zero numerator
  // gives 0/1, and n/0 with n nonzero becomes 1/0 or -1/0.
  long d=pgcd(f.num,f.den);
  frac g=new frac(f.num/d,f.den/d);
  return enleversigneden(g);
 }
static boolean estnul(frac f)
 {
  // Only a zero numerator over a nonzero denominator counts as zero; an undefined fraction returns
  // false.
  f=simplifie(f);
  if (f.den==0){return false;}
  else
   if (f.num!=0){return false;}
   return true;
 }
static boolean estentier(frac f)
 {
  f= simplifie(f);
  if ((f.den!=1)&&(f.den!=-1) )
    {return false;}
  return true;
 }

static boolean estdefinie(frac f)
 {
  if (f.den!=0){return true;}
  return false;
 }
 
static frac add(frac f1,frac f2)
 {
  f1=simplifie(f1);
  f2=simplifie(f2);
  // Uses a/b + c/d = (ad+bc)/(bd) on the reduced operands, then reduces again.
  frac f =new frac(f1.num*f2.den+f1.den*f2.num,f1.den*f2.den);
 return simplifie(f);
 }
 static frac soust(frac f1,frac f2)
 {
  f1=simplifie(f1);
  f2=simplifie(f2);
  frac f =new frac(f1.num*f2.den-f1.den*f2.num,f1.den*f2.den);
 return simplifie(f);
 }

static frac mult(frac f1,frac f2)
 {
  f1=simplifie(f1);
  f2=simplifie(f2);
  frac f =new frac(f1.num*f2.num,f1.den*f2.den);
 return simplifie(f);
 }
static frac div(frac f1,frac f2)
 {
  f1=simplifie(f1);
  f2=simplifie(f2);
// Dividing by a zero fraction returns the undefined marker 0/0 instead of computing.
if (!estnul(f2))
  {frac f =new frac(f1.num*f2.den,f1.den*f2.num);
  return simplifie(f);}
else
 {return new frac(0,0);}
 }
 static frac inv(frac f)
 {
 if (estdefinie(f))
  {f=simplifie(f);
  return div(un,f);}
 return new frac(0, 0);
 }

static frac puis(frac f,int n)
 {
  // Builds the power by n recursive multiplications; a negative exponent inverts the positive
  // power, so puis(2/3,-2) is inv(4/9) = 9/4.
  if (n>=0)
    {if (n==0){return un;}
     return mult(puis(f,n-1),f);}
  return inv(puis(f,-n));
 }

static void ecrirechaine(String s ,JTextArea t)
 { 
  t.append(s);
 }
static void ecrireentier(int i,JTextArea t)
 { 
  t.append(Integer.toString(i));
 }
static void ecrirefraction(frac f,JTextArea t)
 {
  f=simplifie(f);
   if (!estdefinie(f))
    {t.append("la fraction n'est pas définie");}
   else
    {
     String s1 =Long.toString(f.num);
     String s2=Long.toString(f.den);
     // Integers print as the numerator padded with two spaces on each side; other values print as
     // num/den.
     if(!estentier(f))
      {
       t.append(s1+"/"+s2);
      }
     else
      {t.append("  "+ s1 +"  ");}
    }
   }
  static void ecrirematricefraction(frac[][] tab,JTextArea t)
  {
   for(int i=0;i< tab.length;i++)
   {
    // The column count comes from the first row, so the n x 1 solution column prints one value per
    // line.
    for(int j=0;j<tab[0].length;j++)
      {
        ecrirefraction(tab[i][j], t);
        t.append("    ");
      }
   t.append(" \n");
   }
 }

static frac[] transforme1(int[] tab)
 {frac[] t=new frac[tab.length];
  for(int i=0;i<tab.length;i++)
  {t[i]=new frac(tab[i],1);}
 return t;}

static frac[][] transforme2(int[][] tab)
 {frac[][] t=new frac[tab.length][tab.length];
  for(int i=0;i<tab.length;i++)
  {for(int j=0;j<tab.length;j++)
    {t[i][j]=new frac(tab[i][j],1);}	}
  return t;}
static void afficher(String s,JTextArea t)
{JFrame fen=new JFrame(s);
 fen.setLocation(100,100);
 fen.setSize(300,300);
 Container conteneur =fen.getContentPane();
 t.setLineWrap(false);
 t.setWrapStyleWord(true);
 JScrollPane scroll=new JScrollPane(t);
 scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
 scroll.setPreferredSize(new Dimension(100,250));
 t.setEditable(false);
 conteneur.add(scroll);
 fen.setVisible(true);}


public static void main(String[] args)
 {
  JTextArea t2 =new JTextArea(30,30);
  String  chaine = JOptionPane.showInputDialog(null,"Donnez le nombre d'inconnues","Résolution de systèmes à coefficients entiers",JOptionPane.PLAIN_MESSAGE);
  int n=Integer.parseInt(chaine);
  int[][] tab = new int [n][n];
  int[] tab2 = new int[n];
  for(int i=0;i<n;i++)
   {for(int j=0;j<n;j++)
      {chaine = JOptionPane.showInputDialog(null,"Donnez le "+(Integer.toString(j+1))+"ième entier sur "+(Integer.toString(n+1))+" \n"+"de la "+(Integer.toString(i+1))+"ième ligne ","Résolution de systèmes à coefficients entiers",JOptionPane.PLAIN_MESSAGE);
      int m=Integer.parseInt(chaine);
      tab[i][j]=m;
      }
  chaine = JOptionPane.showInputDialog(null,"Donnez l'entier du membre de droite de la "+(Integer.toString(i+1))+"ième ligne ","Résolution de systèmes à coefficients entiers",JOptionPane.PLAIN_MESSAGE);
   int m=Integer.parseInt(chaine);
   tab2[i]=m;
   }
 frac[][] fr1=transforme2(tab);
 frac[] fr2=transforme1(tab2);
 // The determinant is compared by value with egal; only a nonzero determinant leads to solving and
 // printing the inverse.
 if (!egal(determinant(fr1),zero)) 
  {t2.append("Les solutions exactes sont :\n");
   ecrirematricefraction(systeme(fr1,fr2),t2);
   t2.append("\n");
   t2.append("La matrice \n");
   ecrirematricefraction(fr1,t2);
   t2.append("\n");
   t2.append("a pour déterminant:\n");
   ecrirefraction( determinant(fr1),t2);
   t2.append("\n");
   t2.append(" et a pour matrice inverse:\n");
   ecrirematricefraction(inverse(fr1),t2);
   afficher("",t2);}
 else
   {ecrirechaine("Ce système n'a pas de solutions uniques \n car le déteminant est nul",t2);afficher("",t2);}
}}
