import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class Uhr extends JFrame {

	String zeit_string;
	DateFormat zeit_format;
	ZeitThread zeit;

	Color hintergrund_farbe=Color.cyan;
	Color schrift_farbe=Color.magenta;

	JLabel mylabel = new JLabel();

	public Uhr() {
		setTitle("Java-Uhr"); //setzte Fenster-Title
		setBounds(100,100,270,120);	
		setResizable(false); //lasse Fenstergroesse 'nicht' veraendern
		getContentPane().setBackground(hintergrund_farbe); //setzte Hintergrundfarbe
		// Exiting the JVM also ends the clock thread, which is not a daemon and would otherwise
		// keep the process alive.
		setDefaultCloseOperation(EXIT_ON_CLOSE);  //auf jedwedem Closen des Fensters, wird Elternprogramm beendet
		setLayout(new FlowLayout()); //Layout-Manager verwenden

		mylabel.setFont(new Font("Dialog",Font.BOLD,50)); // setzte Label-Schriftfont
		mylabel.setForeground(schrift_farbe); //setzte Label-Schriftfarbe
		add(mylabel); //fuege Label dem Frame(-Panel) zu
		
		zeit_format = DateFormat.getTimeInstance(); // erzeuge die Uhrzeit in einer Standard-Formattierung (formatierter Textstring)
		// The label stays empty until the thread's first pass.
		zeit_string = zeit_format.format(new Date()); // lese/hole Systemzeit und baue sie in mein Format ein! Also, nichts atuelles! 
		
		zeit = new ZeitThread(); //rege Thread an
		zeit.start(); //start Thread
		
		setVisible(true); //Gui sichtbar machen
		toFront(); //setze Fenster auf top-Level
	}

	class ZeitThread extends Thread {
		public void run() {
			while(!isInterrupted()) { //haelst an/exit by Interruption
				
				zeit_string = zeit_format.format(new Date()); //nun aktuelle format-Zeit "holen" 
				final String zeit_text = zeit_string;
				SwingUtilities.invokeLater(() -> mylabel.setText(zeit_text)); //Label nur im Swing-Event-Thread aendern

				try {
					sleep(1000);
				} catch (InterruptedException e) {return;} //Beenden durch (Fremd-)Interruption 
			}
		}
	}

	public static void main(String[] args) {
	new Uhr();
	}
}
