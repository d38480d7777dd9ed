import stand.Lecturas;

//Ejemplo: pide un valor con cada una de las lecturas, repitiendo si hay errores, y lo muestra.
public class Ejemplo {
    public static void main(String[] args) {
        int entero = Lecturas.nexEnter(true, "Introduce un entero:");
        float flotante = Lecturas.nexFlot(true, "Introduce un flotante:");
        double doble = Lecturas.nexDob(true, "Introduce un double:");
        char caracter = Lecturas.nextChar(true, "Introduce un caracter:");
        String texto = Lecturas.nextSt(true, "Introduce un texto:");

        System.out.println("Entero: " + entero);
        System.out.println("Flotante: " + flotante);
        System.out.println("Double: " + doble);
        System.out.println("Caracter: " + caracter);
        System.out.println("Texto: " + texto);
    }
}
