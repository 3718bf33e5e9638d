/*
 * Shows a Swing panel that moves itself between a normal frame and a borderless full-screen window
 * in one of two ways: by sizing a JWindow to the screen size, or by giving the window to the
 * default screen device's full-screen mode. The panel is the only shared content, so each switch
 * removes it from one container, adds it to the other, and hides or disposes the old container.
 * The enabled states of the three buttons set the order of calls: system full-screen can only be
 * left through its own exit button, and the size-based toggle is disabled while system full-screen
 * is active.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JWindow;

public class FullScreenTest2 extends JPanel implements ActionListener {

	private static final long serialVersionUID = 0L;

	public static void main(String[] args) {
		JFrame frame = new JFrame("FullScreenTest2");
		frame.getContentPane().add(new FullScreenTest2(frame));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(700, 300);
		frame.setVisible(true);
		frame.setLocationRelativeTo(null);
	}
	
	// コンストラクタ
	public FullScreenTest2(JFrame frame) {
		this.frame = frame;
		setLayout(new FlowLayout());
		add(fullSizeButton);
		add(fullSysGoButton);
		add(fullSysBackButton);
		// Disabled at start because system full-screen is not active yet.
		fullSysBackButton.setEnabled(false);
		fullSizeButton.addActionListener(this);
		fullSysGoButton.addActionListener(this);
		fullSysBackButton.addActionListener(this);
		add(new JLabel("　　以下は各Controlの動作テスト"));
		add(new JCheckBox("test"));
		add(new JRadioButton("test"));
		add(new JComboBox(new String[] {"one", "two", "three"}));
		add(new JList(new String[] {"one", "two", "three"}));
		add(new JTextField("test", 5));
		add(new JPasswordField("test", 5));
		add(new JTextArea("test", 3, 3));
	}
	
	@Override
	public void paintComponent(Graphics g) {
		Dimension dim = this.getSize();
		// Draws the panel's current size starting at its centre; for a panel 684 wide and 262
		// high, the width text starts at (342, 131) and the height text at (342, 146).
		g.drawString("Width="+dim.width, dim.width / 2, dim.height / 2);
		g.drawString("Height="+dim.height, dim.width / 2, dim.height / 2 +15);
	}

	/**
	 * アクションイベント
	 */
	public void actionPerformed(ActionEvent e) {

		// 指定サイズのフルスクリーン
		if (e.getSource() == fullSizeButton) {
			// The frame's visibility serves as the mode flag: a visible frame means normal mode, a
			// hidden frame means the panel sits in the sized window.
			if (frame.isVisible()) {
				Dimension dim = frame.getToolkit().getScreenSize();
				frame.setVisible(false);
				frame.getContentPane().remove(this);
				// A new window is built each time because leaving either mode disposes the old
				// one.
				window = new JWindow();
				window.setBounds(0, 0, dim.width, dim.height);
				window.getContentPane().add(this);
				window.setVisible(true);
				window.toFront();

				fullSysGoButton.setEnabled(false);
			} else {
				window.getContentPane().remove(this);
				window.dispose();
				frame.getContentPane().add(this);
				frame.setVisible(true);
				
				fullSysGoButton.setEnabled(true);
			}
			
		// システムのフルスクリーン
		} else if (e.getSource() == fullSysGoButton) {
			GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
			if (device.isFullScreenSupported()) {
				frame.setVisible(false);
				frame.getContentPane().remove(this);
				window = new JWindow();
				window.getContentPane().add(this);
				// Full-screen mode sizes the window to the screen, so no bounds are set here.
				device.setFullScreenWindow(window);
				window.setVisible(true);

				fullSizeButton.setEnabled(false);
				fullSysGoButton.setEnabled(false);
				fullSysBackButton.setEnabled(true);
			} else {
				JOptionPane.showMessageDialog(this, "フルスクリーンに対応していません", "エラー", JOptionPane.ERROR_MESSAGE);
			}
			
		// システムのフルスクリーン解除
		} else if (e.getSource() == fullSysBackButton) {
			GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
			if (device.isFullScreenSupported()) {
				// Passing null ends full-screen mode before the window is disposed.
				device.setFullScreenWindow(null);
				window.getContentPane().remove(this);
				window.dispose();
				frame.getContentPane().add(this);
				frame.setVisible(true);
				
				fullSizeButton.setEnabled(true);
				fullSysGoButton.setEnabled(true);
				fullSysBackButton.setEnabled(false);
			} else {
				JOptionPane.showMessageDialog(this, "フルスクリーンに対応していません", "エラー", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	JButton fullSizeButton = new JButton("サイズ指定でFullScreen実行・解除");
	JButton fullSysGoButton = new JButton("システムでFullScreen実行");
	JButton fullSysBackButton = new JButton("システムでFullScreen解除");
	JFrame frame;
	JWindow window;
}
