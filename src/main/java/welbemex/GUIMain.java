/*
 * A Swing window that reads two words, passes them trimmed to Transfiguration.makeTransfiguration,
 * and shows the returned text in a read-only scrolling area. main loads the ParsedPhrase
 * dictionary first, then builds and shows the frame on the event dispatch thread. initUI places a
 * grid header of two labelled fields and a button above the text area, which starts out holding
 * whatever Printer.getText returns. The button and Enter in either field run the same action, and
 * each run replaces the area's whole text.
 */
package welbemex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import welbemex.core.ParsedPhrase;
import welbemex.core.Transfiguration;
import welbemex.utils.Printer;

/**
 * GUI-версия программы по вычислению варианта трансфигурации.
 * <p>Программа на вход берёт два исходных слова. Первое из них
 * является трансфигурируемым, второе - цель трансфигурации.
 * Результат выводится в текстовую область окна.
 */
public class GUIMain extends JFrame {
	private static final long serialVersionUID = 2137105103455903377L;
	
	private JTextField entry1;
	private JLabel jLabel1;
	private JTextField entry2;
	private JLabel jLabel2;
	private JButton button;
	private JTextArea area;
	
	public GUIMain() {
		initUI();
	}

    /**
     * Builds the whole window.
     */
    public final void initUI() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel1.setText("Что трансфигурируется:");
        jLabel2.setText("Во что трансфигурируется:");
        entry1 = new JTextField();
        entry2 = new JTextField();
        button = new JButton();
        button.setText("Трансфигурировать");
        // Keeps the button from taking keyboard focus, so focus stays in the text fields after a
        // click.
        button.setFocusable(false);
        
        JPanel header = new JPanel(new GridBagLayout());
        header.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0));
        // Only the field column has horizontal weight 1, so widening the window stretches the
        // fields while the labels and the button keep their preferred width.
        header.add(entry1, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0));
        header.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 5), 0, 0));
        header.add(entry2, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 5), 0, 0));
        // The button sits in column 2 and spans both rows, filling their combined height.
        header.add(button, new GridBagConstraints(2, 0, 1, 2, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));

        panel.add(header, BorderLayout.NORTH);
        JScrollPane pane = new JScrollPane();
        
        area = new JTextArea();
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        area.setEditable(false);
        // Shows whatever Printer holds when the window is built, before any action has run.
        area.setText(Printer.getText());
        Font font = new Font("Courier New", Font.PLAIN, 14);
        area.setFont(font);
        
		pane.getViewport().add(area);

        panel.add(pane, BorderLayout.CENTER);
        
        add(panel);
        
        setTitle("Справочник по трансфигурации ХС");
        setSize(new Dimension(550, 400));
        setMinimumSize(new Dimension(550, 400));
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLocationRelativeTo(null);
        
        // Each source gets its own listener instance; a JTextField fires its action on Enter, so
        // pressing Enter in either field does the same as clicking the button.
        button.addActionListener(makeActionListener());
        entry1.addActionListener(makeActionListener());
        entry2.addActionListener(makeActionListener());
    }
    
    // Обработчик: выполняет трансфигурацию введённых слов и выводит результат
    private ActionListener makeActionListener() {
    	return new ActionListener() {
    		@Override
    		public void actionPerformed(ActionEvent event) {
    			// Surrounding whitespace is trimmed from both inputs, and the previous output is
    			// overwritten rather than appended to.
    			area.setText(Transfiguration.makeTransfiguration(entry1.getText().trim(), entry2.getText().trim()));
    		}
    	};
    }
    
	/**
	 * The dictionary is loaded on the main thread before the window is scheduled, so it is in
	 * place before any action can run.
	 */
	public static void main(String[] args) {
		//Init dictionary
		ParsedPhrase.initDictionary();
		
		//init main window
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Created inside invokeLater so the frame and all its components are built on the
				// event dispatch thread.
				GUIMain ex = new GUIMain();
				ex.setVisible(true);
			}
		});
	}

}
