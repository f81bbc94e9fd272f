/*
 * Holds the layout for two text items on a numbered frame: for each one the text, size, color as a
 * string, x and y position, font and angle, plus one shared font style. The constructor only
 * copies its arguments into the fields.
 */
package app.forest.photolabeffects;

public class My_Dimention_Model {
	public int no_frame,x1,y1,textsize1,x2,y2,textsize2;
	int angle,angle2;
	public String name1,color1,font1,name2,color2,font2;
	String fontstyle;
	public My_Dimention_Model(int no_frame, String name1, int textsize1,
			String color1, int x1, int y1, String font1, int angle,
			String name2, int textsize2, String color2, int x2,
			int y2, String font2, int angle2, String fontstyle) {
		super();
		this.no_frame = no_frame;
		this.name1 = name1;
		this.textsize1 = textsize1;
		this.color1 = color1;
		this.x1 = x1;
		this.y1 = y1;
		this.font1 = font1;
		this.angle = angle;
		this.name2 = name2;
		this.angle2 = angle2;
		this.textsize2 = textsize2;
		this.color2 = color2;
		this.x2 = x2;
		this.y2 = y2;
		this.font2 = font2;
		this.fontstyle = fontstyle;
	}
}
