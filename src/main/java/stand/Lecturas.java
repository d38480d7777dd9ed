package stand;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Static console input helpers. Every overload reads from the shared reader and returns a fallback
 * value on failure instead of throwing.
 */
public class Lecturas {
    private static InputStreamReader isr = new InputStreamReader(System.in);
    /**
     * One buffered reader over System.in serves every method. It may read ahead, so wrapping
     * System.in again elsewhere could lose input already buffered here.
     */
    private static BufferedReader br = new BufferedReader(isr);

    //Funcion para leer una linea que lanza EOFException al acabarse la entrada, para que las
    //funciones que se repiten dejen de pedir.
    private static String leerLinea() throws IOException {
        String linea = br.readLine();
        if (linea == null) throw new EOFException("fin de la entrada");
        return linea;
    }

    //Funcion para leer un entero asegurando que no encontremos errores.
    //Recibe una variable boolena para poder determinar si queremos que la funcion se repita si encuentra errores.
    public static int nexEnter(boolean c){
        // With c true this repeats until a line parses as an int, or returns 0 once the input
        // ends. With c false, one failed read returns 0, which cannot be told apart from a typed 0.
        int n;
        do {
            try {
                // Integer.parseInt does not trim, so " 5" or "5 " fails. The whole line must be an
                // int in range, or NumberFormatException is thrown. At end of input leerLinea
                // throws EOFException, which ends the loop.
                n = Integer.parseInt(leerLinea()); // leemos el entero del teclado
                return n;
            } catch (Exception ex) {
                System.out.println("ERROR..." + ex.getMessage());   //Si encontramos un error 
                System.out.println("vuelve a intentarlo");
                if (ex instanceof EOFException) break;
            }
        } while (c);
        return 0;

    }

    //Funcion para leer un float asegurando que no encontremos errores.
    //Recibe una variable boolena para poder determinar si queremos que la funcion se repita si encuentra errores.
    public static float nexFlot(boolean c){
        float n;

        do {
            try {
                // Float.parseFloat trims surrounding whitespace and accepts forms like "1e3" or
                // "NaN". At end of input leerLinea throws EOFException, and the catch below stops
                // asking.
                n = Float.parseFloat(leerLinea()); // leemos el flotante del teclado
                return n;
            } catch (Exception ex) {
                System.out.println("ERROR..." + ex.getMessage());    //Si encontramos un error 
                System.out.println("vuelve a intentarlo");
                if (ex instanceof EOFException) break;
            }
        } while (c);
        return 0;

    }

    //Funcion para leer un double asegurando que no encontremos errores.
    //Recibe una variable boolena para poder determinar si queremos que la funcion se repita si encuentra errores.
    public static double nexDob(boolean c){
        double n;
        do {
            try {
                // Same parsing rules as the float version, but kept at double precision.
                n= Double.parseDouble(leerLinea());   // leemos el double del teclado
                return n;
            }catch(Exception ex){
                System.out.println("ERROR..." + ex.getMessage());    //Si encontramos un error 
                System.out.println("vuelve a intentarlo");
                if (ex instanceof EOFException) break;
            }
        }while(c);
        return 0;
    }

    //Funcion para leer un char asegurando que no encontremos errores.
    //Recibe una variable boolena para poder determinar si queremos que la funcion se repita si encuentra errores.
    public static char nextChar(boolean c){
        // Starts as ' ', so that is what the caller gets if the first read fails and c is false.
        char n=' ';

        do{
            try {

                n=(char)br.read();            // leemos el caracter del teclado

                // Only the first character is kept and the rest of the line is dropped, so "abc"
                // yields 'a'. An empty line yields '\n' and leaves the next line unread.
                if (n != '\n') br.readLine();   //Elimnamos el intro que se añade al introducir el caracter
                return n;

            } catch (Exception ex) {
                System.out.println("ERROR..." + ex.getMessage());
            }
        }while(c);
        return n;
    }

    //Funcion para leer un String asegurando que no encontremos errores.
    //Recibe una variable boolena para poder determinar si queremos que la funcion se repita si encuentra errores.
    public static String nextSt(boolean c){
        // Returns the line without its terminator, and an empty line gives "". At end of input
        // readLine returns null without throwing, so null is returned. An IOException gives ""
        // instead.
        String n="";
        do{
            try{
                n=br.readLine();     // leemos el String del teclado
                return n;    
            } catch (Exception ex) {
                System.out.println("ERROR..." + ex.getMessage());
            }
        }while(c);
        return "";
    }

        //Funcion para leer un entero asegurando que no encontremos errores.
        public static int nexEnter(){
            // This overload reads once and never retries. A failed read returns 0 even though the
            // message asks to try again.
            int n;
            try {
                n = Integer.parseInt(br.readLine());   // leemos el entero del teclado
                return n;
            } catch (Exception ex) {         //Si encontramos un error 
                System.out.println("ERROR..." + ex.getMessage());
                System.out.println("vuelve a intentarlo");
            }

            return 0;

        }
    
        //Funcion para leer un float asegurando que no encontremos errores.
        public static float nexFlot(){
            float n;
    
            try {
                n = Float.parseFloat(br.readLine());   // leemos el flotante del teclado
                return n;
            } catch (Exception ex) {             //Si encontramos un error 
                System.out.println("ERROR..." + ex.getMessage());
                System.out.println("vuelve a intentarlo");
            }
    
            return 0;
    
        }
    
        //Funcion para leer un double asegurando que no encontremos errores.
        public static double nexDob(){
            double n;
            try {
                n= Double.parseDouble(br.readLine());    // leemos el double del teclado
                return n;
            }catch(Exception ex){             //Si encontramos un error 
                System.out.println("ERROR..." + ex.getMessage());
                System.out.println("vuelve a intentarlo");
            }
    
            return 0;
        }
    
        //Funcion para leer un char asegurando que no encontremos errores.
        public static char nextChar(){
            // Gives ' ' if read() fails. If read() succeeds and only the line discard fails, the
            // character already read is still returned.
            char n=' ';
    
            try { 
                n=(char)br.read();           // leemos el caracter del teclado
                if (n != '\n') br.readLine(); //Elimnamos el intro que se añade al introducir el caracter

            } catch (Exception ex) {          //Si encontramos un error 
                System.out.println("ERROR..." + ex.getMessage());
            }

            return n;
        }
    
        //Funcion para leer un String asegurando que no encontremos errores.
        public static String nextSt(){
            // Single attempt. Returns null at end of input and "" on an IOException.
            String n="";
    
            try{
                n=br.readLine();   // leemos el String del teclado
                return n;
            } catch (Exception ex) {   //Si encontramos un error 
                System.out.println("ERROR..." + ex.getMessage());
            }
    
            return "";
        }
    
        //Funcion para leer un entero asegurando que no encontremos errores.
        public static int nexEnter(boolean c, String st){
            int n;
            do {
                // The prompt is printed before every attempt, so it appears again after each
                // error.
                System.out.println(st);
                try {
                    n = Integer.parseInt(leerLinea()); // leemos el entero del teclado
                    return n;
                } catch (Exception ex) {    //Si se encuentran errores
                    System.out.println("ERROR..." + ex.getMessage());      //lo notificamos y volvemos a pedir que lo introduzcan
                    System.out.println("vuelve a intentarlo");  
                    if (ex instanceof EOFException) break;
                }
            } while (c);

            return 0;

        }

        //Funcion para leer un float asegurando que no encontremos errores.
        public static float nexFlot(boolean c, String st){
            float n;

            do {
                System.out.println(st);
                try {
                    n = Float.parseFloat(leerLinea()); // leemos el flotante del teclado
                    return n;
                } catch (Exception ex) {    //Si se encuentran errores
                    System.out.println("ERROR..." + ex.getMessage());       //lo notificamos y volvemos a pedir que lo introduzcan
                    System.out.println("vuelve a intentarlo");
                    if (ex instanceof EOFException) break;
                }
            } while (c);
            return 0;

        }

        //Funcion para leer un double asegurando que no encontremos errores.
        public static double nexDob(boolean c, String st){
            double n;
            do {
                System.out.println(st);
                try {
                    n= Double.parseDouble(leerLinea());    // leemos el double del teclado
                    return n;
                }catch(Exception ex){   //Si se encuentran errores
                    System.out.println("ERROR..." + ex.getMessage());  //lo notificamos y volvemos a pedir que lo introduzcan
                    System.out.println("vuelve a intentarlo");
                    if (ex instanceof EOFException) break;
                }
            }while(c);

            return 0;
        }

        //Funcion para leer un char asegurando que no encontremos errores.
        public static char nextChar(boolean c, String st){
            char n=' ';
            
            do{
                // Printed before each attempt as well. The character comes from the first position
                // of the line typed after the prompt.
                System.out.println(st);
                try {

                    n=(char)br.read();       //leemos el caracter del teclado
                    if (n != '\n') br.readLine();    //Elimnamos el intro que se añade al introducir el caracter
                    return n;

                } catch (Exception ex) { //Si se encuentran errores
                    System.out.println("ERROR..." + ex.getMessage());
                }
            }while(c);
            return n;
        }

        //Funcion para leer un String asegurando que no encontremos errores.
        public static String nextSt(boolean c, String st){
            String n="";
            do{
                System.out.println(st);
                try{
                    n=br.readLine();   // leemos el String y lo almacenamos.
                    return n;    
                } catch (Exception ex) {    //Si se encuentran errores
                    System.out.println("ERROR..." + ex.getMessage());   //lo notificamos
                }
            }while(c);
            return "";
        }

        //Funcion para leer un entero asegurando que no encontremos errores.
        public static int nexEnter(String st){
            int n;
   
            // The prompt is shown once. A failed read returns 0 without asking again.
            System.out.println(st); //lo mostramos por consola
            try {
                n = Integer.parseInt(br.readLine());  //leemos y lo guardamos como entero
                return n;
            } catch (Exception ex) {    //Si se encuentran errores
                System.out.println("ERROR..." + ex.getMessage());   //lo notificamos
                System.out.println("vuelve a intentarlo");
            }

            return 0;

        }

    
        //Funcion para leer un flotante asegurando que no encontremos errores.
        public static float nexFlot(String st){
            float n;
    
            System.out.println(st);     //lo mostramos por consola
            try {
                n = Float.parseFloat(br.readLine());    //leemos y lo guardamos como flotante
                return n;
            } catch (Exception ex) {    //Si se encuentran errores
                System.out.println("ERROR..." + ex.getMessage());   //lo notificamos
                System.out.println("vuelve a intentarlo");
            }
    
            return 0;
    
        }
    
        //Funcion para leer un doble asegurando que no encontremos errores.
        public static double nexDob(String st){
            double n;

            System.out.println(st); //lo mostramos por consola
            try {
                n= Double.parseDouble(br.readLine()); //leemos y lo guardamos como doble
                return n;
            }catch(Exception ex){   //Si se encuentran errores
                System.out.println("ERROR..." + ex.getMessage());   //lo notificamos
                System.out.println("vuelve a intentarlo");
            }
            return 0;
        }
    
        //Funcion para leer un char asegurando que no encontremos errores.
        public static char nextChar(String st){
            char n=' ';
    
            // The prompt is shown once. The result is ' ' if the read fails.
            System.out.println(st); //lo mostramos por consola
            try {
                n=(char)br.read(); //leemos y lo guardamos como un caracter mediante un cast
               
                if (n != '\n') br.readLine(); //Elimnamos el intro que se añade al introducir el caracter

            } catch (Exception ex) {    //Si se encuentran errores
                System.out.println("ERROR..." + ex.getMessage());   //lo notificamos
            }

            return n;
        }
    
        //Funcion para leer un String asegurando que no encontremos errores.
        public static String nextSt(String st){
            String n="";
    
            // Shown once. The result is null at end of input and "" on an IOException.
            System.out.println(st); //lo mostramos por consola
            try{
                n=br.readLine(); //Leemos y guardamos la String
                return n;
            } catch (Exception ex) {    //Si se encuentran errores
                System.out.println("ERROR..." + ex.getMessage());   //lo notificamos
            }
    
            return "";
        }
     
}
