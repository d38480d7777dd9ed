/*
 * Checks Lecturas's console readers by feeding them text through System.in and counting what they
 * print on System.out. Most tests type fresh lines with teclea, which also clears the captured
 * output. Each test then calls the readers in order, so each call consumes the next line, and uses
 * veces to count prompts and error messages. Input and output are static and shared, so a test
 * relies only on the lines it typed itself.
 */
package stand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/**
 * Types lines on System.in as a program's user would. Lecturas wraps System.in once, when it is
 * first loaded, so System.in is set here before that and each test then types its own lines.
 */
class LecturasTest {
    /**
     * Starts empty, so a read before any test types anything sees end of input at once.
     */
    private static InputStream teclado = InputStream.nullInputStream();
    /**
     * Collects everything the readers print; teclea resets it, so counts cover only the current
     * test.
     */
    private static final ByteArrayOutputStream pantalla = new ByteArrayOutputStream();

    static {
        // The wrapper looks up teclado on every read, so a stream that Lecturas captured once
        // still reaches each test's new lines.
        System.setIn(new InputStream() {
            @Override
            public int read() throws IOException {
                return teclado.read();
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return teclado.read(b, off, len);
            }
        });
        System.setOut(new PrintStream(pantalla, true));
    }

    /**
     * Every line ends in "\n", the last one included: lines "1" and "2" become the bytes "1\n2\n".
     */
    private static void teclea(String... lineas) {
        teclado = new ByteArrayInputStream((String.join("\n", lineas) + "\n").getBytes());
        pantalla.reset();
    }

    /**
     * Pattern.quote stops the dots in "ERROR..." from acting as wildcards, and limit -1 keeps
     * trailing empty pieces, so a match at the very end still counts: "a:b:" split on ":" gives
     * three pieces, so the result is 2.
     */
    private static int veces(String texto) {
        return pantalla.toString().split(Pattern.quote(texto), -1).length - 1;
    }

    @Test
    void leeUnEntero() {
        teclea("1", "-2", "3", "4");
        assertEquals(1, Lecturas.nexEnter());
        assertEquals(-2, Lecturas.nexEnter(true));
        assertEquals(3, Lecturas.nexEnter(true, "Entero:"));
        assertEquals(4, Lecturas.nexEnter("Entero:"));
        // Only the two overloads given a prompt print it, once each, since every input is valid.
        assertEquals(2, veces("Entero:"));
    }

    @Test
    void leeUnFlotante() {
        teclea("1.5", "-2.25", "1e3", "0.5");
        assertEquals(1.5f, Lecturas.nexFlot());
        assertEquals(-2.25f, Lecturas.nexFlot(true));
        assertEquals(1000f, Lecturas.nexFlot(true, "Flotante:"));
        assertEquals(0.5f, Lecturas.nexFlot("Flotante:"));
        assertEquals(2, veces("Flotante:"));
    }

    @Test
    void leeUnDouble() {
        teclea("0.1", "-3.75", "2e-3", "9");
        assertEquals(0.1, Lecturas.nexDob());
        assertEquals(-3.75, Lecturas.nexDob(true));
        assertEquals(0.002, Lecturas.nexDob(true, "Double:"));
        assertEquals(9.0, Lecturas.nexDob("Double:"));
        assertEquals(2, veces("Double:"));
    }

    @Test
    void leeElPrimerCaracterYDescartaElRestoDeLaLinea() {
        teclea("abc", "b", "cd", "d");
        assertEquals('a', Lecturas.nextChar());
        assertEquals('b', Lecturas.nextChar(true));
        assertEquals('c', Lecturas.nextChar(true, "Caracter:"));
        assertEquals('d', Lecturas.nextChar("Caracter:"));
        assertEquals(2, veces("Caracter:"));
        teclea("", "", "", "", "e");
        // An empty line yields '\n' itself; the final "e" shows that none of the four calls read
        // past its own line.
        assertEquals('\n', Lecturas.nextChar());
        assertEquals('\n', Lecturas.nextChar(true));
        assertEquals('\n', Lecturas.nextChar(true, "Caracter:"));
        assertEquals('\n', Lecturas.nextChar("Caracter:"));
        assertEquals("e", Lecturas.nextSt());
    }

    @Test
    void leeUnaLineaVaciaComoCadenaVaciaYNullAlFinal() {
        teclea("hola mundo", "", " dos  palabras ", "fin");
        assertEquals("hola mundo", Lecturas.nextSt());
        assertEquals("", Lecturas.nextSt(true));
        assertEquals(" dos  palabras ", Lecturas.nextSt(true, "Texto:"));
        assertEquals("fin", Lecturas.nextSt("Texto:"));
        assertEquals(2, veces("Texto:"));
        // Past the last line, nextSt returns null.
        assertNull(Lecturas.nextSt());
    }

    @Test
    void conCPideOtraVezYConUnSoloIntentoDevuelveCero() {
        // "2,5" fails as a float and an empty line fails as a double, so each retrying call fails
        // once before reaching its valid line.
        teclea("x", "5", "2,5", "0.5", "", "7", "x", "1.5", "y", "z");
        assertEquals(5, Lecturas.nexEnter(true));
        assertEquals(0.5f, Lecturas.nexFlot(true));
        assertEquals(7.0, Lecturas.nexDob(true));
        assertEquals(3, veces("ERROR..."));
        assertEquals(3, veces("vuelve a intentarlo"));
        assertEquals(0, Lecturas.nexEnter(false));
        assertEquals(0, Lecturas.nexEnter());
        assertEquals(0f, Lecturas.nexFlot());
        assertEquals(0.0, Lecturas.nexDob(false));
        // The four calls without retry each print the hint once yet return 0: 3 + 4 = 7.
        assertEquals(7, veces("vuelve a intentarlo"));
    }

    @Test
    void conCDevuelveCeroAlAcabarseLaEntrada() {
        teclea("x");
        // The timeout stops a retry loop that would never end once input runs out.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            assertEquals(0, Lecturas.nexEnter(true));
            assertEquals(0f, Lecturas.nexFlot(true));
            assertEquals(0.0, Lecturas.nexDob(true));
            assertEquals(0, Lecturas.nexEnter(true, "Entero:"));
            assertEquals(0f, Lecturas.nexFlot(true, "Flotante:"));
            assertEquals(0.0, Lecturas.nexDob(true, "Double:"));
        });
        // One error for "x", plus one per call on hitting end of input: 1 + 6 = 7.
        assertEquals(7, veces("ERROR..."));
    }

    @Test
    void elAvisoSaleAntesDeCadaIntentoConCYUnaVezSinC() {
        teclea("x", "y", "8", "x", "0.25", "x");
        assertEquals(8, Lecturas.nexEnter(true, "Entero:"));
        // With retry, the prompt comes before every attempt: two bad lines and one good line give
        // 3.
        assertEquals(3, veces("Entero:"));
        assertEquals(0.25, Lecturas.nexDob(true, "Double:"));
        assertEquals(2, veces("Double:"));
        assertEquals(0f, Lecturas.nexFlot("Flotante:"));
        assertEquals(1, veces("Flotante:"));
        assertEquals(4, veces("vuelve a intentarlo"));
    }

    @Test
    void unFalloDeLecturaDevuelveEspacioOCadenaVacia() {
        // teclea isn't used here, so the output is cleared by hand.
        pantalla.reset();
        teclado = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("teclado roto");
            }
        };
        assertEquals(' ', Lecturas.nextChar());
        assertEquals(' ', Lecturas.nextChar("Caracter:"));
        assertEquals("", Lecturas.nextSt(false));
        assertEquals("", Lecturas.nextSt("Texto:"));
        // Each failed read prints "ERROR..." followed by the exception's message.
        assertEquals(4, veces("ERROR...teclado roto"));
    }
}
